/*
 * Describes the linear-function formula exercise type as a whole: its id, tutorial, input model
 * and generator, and which formula variants belong to each difficulty. Each difficulty set holds
 * one variant, rising from slope-and-zero (easy) through slope-and-point (medium) to two points
 * (hard). The extra set holds all three. getHints returns the LinearFunctionInputModel that builds
 * single problems from user-entered values.
 */
package app.exercise.linearfunction;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import app.article.VariantSet;

public final class LinearFunctionFormulaType implements Exercise {
    private final VariantSet allVariants;
    private final VariantSet givenSlopeAndPoint;
    private final VariantSet givenSlopeAndZero;
    private final VariantSet givenTwoPoints;
    private final LinearFunctionExerciseFactory exerciseFactory = new LinearFunctionExerciseFactory();
    private final LinearFunctionInputModel inputModel = new LinearFunctionInputModel();
    private final String formulaId = "linear_function_formula";

    public LinearFunctionFormulaType() {
        // values() returns the constants in declaration order, so the extra set holds all three
        // variants.
        this.allVariants = new VariantSet(new VariantArray(FormulaVariant.values()));
        this.givenSlopeAndZero = new VariantSet(new VariantArray(FormulaVariant.GIVEN_SLOPE_AND_ZERO));
        this.givenSlopeAndPoint = new VariantSet(new VariantArray(FormulaVariant.GIVEN_SLOPE_AND_POINT));
        this.givenTwoPoints = new VariantSet(new VariantArray(FormulaVariant.GIVEN_TWO_POINTS));
    }

    @Override // app.article.Exercise
    public Article getTutorial() {
        // The builder is given this type. The literal formula y = ax + b is placed after the first
        // of five addNextText calls, so the count and order of those calls fix where the formula
        // appears.
        TutorialBuilder tutorialBuilder = new TutorialBuilder(this);
        tutorialBuilder.addNextText();
        tutorialBuilder.addText("y = ax + b");
        tutorialBuilder.addNextText();
        tutorialBuilder.addNextText();
        tutorialBuilder.addNextText();
        tutorialBuilder.addNextText();
        return tutorialBuilder.build();
    }

    @Override // app.article.Exercise
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override // app.article.Exercise
    public String getId() {
        return this.formulaId;
    }

    @Override // app.article.Exercise
    public LinearFunctionInputModel getHints() {
        return this.inputModel;
    }

    @Override // app.article.Exercise
    public LinearFunctionExerciseFactory getGenerator() {
        return this.exerciseFactory;
    }

    @Override // app.article.Exercise
    public VariantSet getEasyVariants() {
        return this.givenSlopeAndZero;
    }

    @Override // app.article.Exercise
    public VariantSet getMediumVariants() {
        return this.givenSlopeAndPoint;
    }

    @Override // app.article.Exercise
    public VariantSet getHardVariants() {
        return this.givenTwoPoints;
    }

    @Override // app.article.Exercise
    public VariantSet getExtraVariants() {
        return this.allVariants;
    }
}
