/*
 * Holds a Variant-valued input together with the fixed array of choices it may take and a label
 * style, and asks the factory for a variant input component. The two-argument constructor sets the
 * style to NOTHING; the three-argument one stores the style it is given.
 */
package app.exercise.input;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.Variant;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

/**
 * Users must choose one option out of a finite set of options.
 */
public class EnumInput extends Input<Variant>
{

    /**
     * What the input component shows as the label of a choice.
     */
    public enum LabelStyle
    {
        NAME,
        NOTHING
    }

    /**
     * The array reference is stored as passed and handed out unchanged by getChoices, so later
     * writes to that array show up here.
     */
    private final Variant[] choices;

    private LabelStyle labelStyle;


    public EnumInput(String key, Variant[] choices)
    {
        super(key);
        this.choices = checkNotNull(choices);
        this.labelStyle = LabelStyle.NOTHING;
    }

    @Override
    public InputComponent createInputComponent(ExerciseInputComponentFactory factory)
    {
        return checkNotNull(factory).createVariantInput(this);
    }

    public Variant[] getChoices()
    {
        return choices;
    }

    public LabelStyle getLabelStyle()
    {
        return labelStyle;
    }

    public EnumInput(String key, Variant[] choices, LabelStyle labelStyle)
    {
        super(key);
        this.choices = checkNotNull(choices);
        // Only choices is null-checked; this constructor stores labelStyle as given.
        this.labelStyle = labelStyle;
    }
}
