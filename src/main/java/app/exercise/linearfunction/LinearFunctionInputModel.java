/*
 * Holds the user-editable inputs for a linear-function exercise and converts between those inputs
 * and exercise objects. The variant input decides which other inputs getInputs exposes and which
 * exercise createProblem builds, with slope-and-zero as the fallback. Missing values default to
 * slope 1, zero 0, and points (0, 0) and (1, 1). setProblem works the other way: it resets every
 * input to those defaults, then copies in the given exercise's values, so a later createProblem
 * builds from the same values.
 */
package app.exercise.linearfunction;

import algebra.Pair;

import app.article.ExerciseGenerator;
import app.article.Problem;

import kotlin.collections.CollectionsKt;

import app.exercise.input.PointInput;

import java.util.Collection;
import java.util.List;

import math.expression.Constant;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.exercise.input.EnumInput;
import app.exercise.input.ExponentInputParameter;
import app.exercise.input.Input;

public final class LinearFunctionInputModel implements ExerciseGenerator {
    private final EnumInput variantInput = new EnumInput("input_linear_function_formula_variant", FormulaVariant.values());
    private final ExponentInputParameter slopeInput = new ExponentInputParameter("input_linear_function_formula_slope");
    private final ExponentInputParameter zeroInput = new ExponentInputParameter("input_linear_function_formula_zero");
    private final PointInput pointInput = new PointInput("input_linear_function_formula_point");
    private final PointInput firstPointInput = new PointInput("input_linear_function_formula_first_point");
    private final PointInput secondPointInput = new PointInput("input_linear_function_formula_second_point");

    @Override // app.article.ExerciseGenerator
    public Problem createProblem() {
        Object value = this.variantInput.getValue();
        FormulaVariant formulaVariant = null;
        // Any value that is not a FormulaVariant, including null, is treated as
        // GIVEN_SLOPE_AND_ZERO.
        if (value instanceof FormulaVariant) {
            formulaVariant = (FormulaVariant) value;
        }
        FormulaVariant formulaVariant2 = formulaVariant == null ? FormulaVariant.GIVEN_SLOPE_AND_ZERO : formulaVariant;
        // Ordinals follow FormulaVariant declaration order: 0 is slope and zero, 1 is slope and
        // point, and 2 is two points. The enum has exactly three constants, so the final throw is
        // never reached.
        int ordinal = formulaVariant2.ordinal();
        if (ordinal == 0) {
            Integer slope = (Integer) this.slopeInput.getValue();
            Integer zero = (Integer) this.zeroInput.getValue();
            // An unset slope defaults to 1 and an unset zero to 0, which gives a line through the
            // origin with slope 1.
            return new GivenSlopeAndZeroExercise(new Constant(slope != null ? slope.intValue() : 1), new Constant(zero != null ? zero.intValue() : 0));
        } else if (ordinal == 1) {
            Integer num = (Integer) this.slopeInput.getValue();
            Constant constant = new Constant(num != null ? num.intValue() : 1);
            Pair pair = (Pair) this.pointInput.getValue();
            if (pair == null) {
                pair = new Pair(0, 0);
            }
            return new GivenSlopeAndPointExercise(constant, pair);
        } else if (ordinal == 2) {
            // The default points (0, 0) and (1, 1) have different x values, so they pass the
            // GivenTwoPointsExercise check. User points that share an x value make that
            // constructor throw IllegalStateException from here.
            Pair pair2 = (Pair) this.firstPointInput.getValue();
            if (pair2 == null) {
                pair2 = new Pair(0, 0);
            }
            Pair pair3 = (Pair) this.secondPointInput.getValue();
            if (pair3 == null) {
                pair3 = new Pair(1, 1);
            }
            return new GivenTwoPointsExercise(pair2, pair3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override // app.article.ExerciseGenerator
    public List getInputs() {
        // The variant selector always comes first, followed by the two inputs its variant needs.
        // The list is then built and returned.
        List inputs = CollectionsKt.createListBuilder();
        Object value = this.variantInput.getValue();
        FormulaVariant formulaVariant = null;
        if (value instanceof FormulaVariant) {
            formulaVariant = (FormulaVariant) value;
        }
        // Uses the same fallback as createProblem, so the inputs shown always match the exercise
        // that would be built.
        if (formulaVariant == null) {
            formulaVariant = FormulaVariant.GIVEN_SLOPE_AND_ZERO;
        }
        inputs.add(this.variantInput);
        int ordinal = formulaVariant.ordinal();
        if (ordinal == 0) {
            inputs.addAll((Collection) CollectionsKt.listOf(new ExponentInputParameter[]{this.slopeInput, this.zeroInput}));
        } else if (ordinal == 1) {
            inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.slopeInput, this.pointInput}));
        } else if (ordinal == 2) {
            inputs.addAll((Collection) CollectionsKt.listOf(new PointInput[]{this.firstPointInput, this.secondPointInput}));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return CollectionsKt.build(inputs);
    }

    @Override // app.article.ExerciseGenerator
    public void setProblem(Problem problem) {
        Intrinsics.checkNotNullParameter(problem, "exercise");
        // Resetting every input first keeps values from a previous variant out of the new one. A
        // Problem of any other type leaves the variant selection unchanged but still resets the
        // numeric and point inputs.
        this.slopeInput.setValue(1);
        this.zeroInput.setValue(0);
        this.pointInput.setValue(new Pair(0, 0));
        this.firstPointInput.setValue(new Pair(0, 0));
        this.secondPointInput.setValue(new Pair(1, 1));
        if (problem instanceof GivenSlopeAndZeroExercise) {
            this.variantInput.setValue(FormulaVariant.GIVEN_SLOPE_AND_ZERO);
            ExponentInputParameter exponentInputParameter = this.slopeInput;
            GivenSlopeAndZeroExercise givenSlopeAndZeroExercise = (GivenSlopeAndZeroExercise) problem;
            // The slope input is shared by the slope-and-zero and slope-and-point variants. It
            // receives the int held by the exercise's Constant.
            exponentInputParameter.setValue(Integer.valueOf(givenSlopeAndZeroExercise.getSlope().getValue()));
            this.zeroInput.setValue(Integer.valueOf(givenSlopeAndZeroExercise.getZero().getValue()));
        } else if (problem instanceof GivenSlopeAndPointExercise) {
            this.variantInput.setValue(FormulaVariant.GIVEN_SLOPE_AND_POINT);
            ExponentInputParameter exponentInputParameter2 = this.slopeInput;
            GivenSlopeAndPointExercise givenSlopeAndPointExercise = (GivenSlopeAndPointExercise) problem;
            exponentInputParameter2.setValue(Integer.valueOf(givenSlopeAndPointExercise.getSlope().getValue()));
            this.pointInput.setValue(givenSlopeAndPointExercise.getPoint());
        } else if (problem instanceof GivenTwoPointsExercise) {
            this.variantInput.setValue(FormulaVariant.GIVEN_TWO_POINTS);
            PointInput pointInput = this.firstPointInput;
            GivenTwoPointsExercise givenTwoPointsExercise = (GivenTwoPointsExercise) problem;
            pointInput.setValue(givenTwoPointsExercise.getFirstPoint());
            this.secondPointInput.setValue(givenTwoPointsExercise.getSecondPoint());
        }
    }
}
