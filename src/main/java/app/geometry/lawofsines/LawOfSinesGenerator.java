package app.geometry.lawofsines;

import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.EnumInput;
import app.exercise.input.MultiChoiceInput;
import app.exercise.input.SideInput;

import algebra.CommonAngle;

import geometry.triangle.TriangleSolver;

import math.expression.Expression;

import java.util.Arrays;
import java.util.List;

/**
 * Lets a user enter a law of sines problem by hand: side a and the angles α and β opposite a and
 * b, the values LawOfSinesProblemGenerator draws for both variants. The side variant asks for b,
 * the angle variant shows b and asks for β.
 */
public final class LawOfSinesGenerator implements ExerciseGenerator {
    private final EnumInput variantInput;
    private final SideInput sideInput;
    private final MultiChoiceInput firstAngleInput;
    private final MultiChoiceInput secondAngleInput;

    public LawOfSinesGenerator() {
        // Offers every LawOfSinesVariant.
        this.variantInput = new EnumInput("input_law_of_sines_variant", LawOfSinesVariant.values());
        this.sideInput = new SideInput("input_law_of_sines_side_a");
        // Only the angles a problem accepts are offered, so every sine is exact.
        this.firstAngleInput = new MultiChoiceInput("input_law_of_sines_alpha", LawOfSinesProblem.getAllowedAngles());
        this.secondAngleInput = new MultiChoiceInput("input_law_of_sines_beta", LawOfSinesProblem.getAllowedAngles());
    }

    /**
     * The triangle follows from a, α and β; two angles that leave no third angle fail in the
     * solver with IllegalArgumentException.
     */
    @Override
    public Problem createProblem() {
        Expression side = (Expression) this.sideInput.getValue();
        CommonAngle alpha = (CommonAngle) this.firstAngleInput.getValue();
        CommonAngle beta = (CommonAngle) this.secondAngleInput.getValue();
        if (this.variantInput.getValue() == LawOfSinesVariant.CALCULATE_ANGLE) {
            // The angle variant needs the whole triangle to show b and to choose between the acute
            // angle and its supplement, so it is solved here; the side variant takes a, α and β
            // directly.
            return new LawOfSinesAngleExercise(TriangleSolver.INSTANCE.solve(side, null, null, alpha, beta, null, false));
        }
        return new CalculateSideProblem(side, alpha, beta);
    }

    @Override
    public List getInputs() {
        return Arrays.asList(this.variantInput, this.sideInput, this.firstAngleInput, this.secondAngleInput);
    }

    @Override
    public void setProblem(Problem problem) {
        // The cast fails with ClassCastException for any problem that is not a LawOfSinesProblem.
        LawOfSinesProblem lawOfSinesProblem = (LawOfSinesProblem) problem;
        // Fills the inputs from the given problem so the user starts from its variant, a, α and β.
        this.variantInput.setValue(lawOfSinesProblem.getVariant());
        this.sideInput.setValue(lawOfSinesProblem.getFirstSide());
        this.firstAngleInput.setValue(lawOfSinesProblem.getFirstAngle());
        this.secondAngleInput.setValue(lawOfSinesProblem.getSecondAngle());
    }
}
