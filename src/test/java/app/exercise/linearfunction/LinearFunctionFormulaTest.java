package app.exercise.linearfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import algebra.Pair;
import algebra.ExpressionPolynomial;

import app.article.VariantArray;
import app.article.VariantSet;

import math.expression.Constant;
import math.expression.FractionExpression;

import org.junit.Test;

/** The formula y = ax + b found from the given data, and the generator's levels. */
public class LinearFunctionFormulaTest {

    @Test
    public void formulaFromSlopeAndPointAndFromTwoPoints() {
        // a = 2 through (-1, 3): b = 3 - 2 * (-1) = 5.
        ExpressionPolynomial f = new GivenSlopeAndPointExercise(new Constant(2), new Pair(-1, 3)).buildFormula();
        assertEquals(new Constant(2), f.getCoefficient(1));
        assertEquals(new Constant(5), f.getCoefficient(0));
        // The input model builds the two-point problem from its fields: (0, 1), (2, 2) give a = 1/2, b = 1.
        LinearFunctionInputModel model = new LinearFunctionInputModel();
        // The model reads the fields of the problem set here; createProblem then builds a new
        // exercise from them.
        model.setProblem(new GivenTwoPointsExercise(new Pair(0, 1), new Pair(2, 2)));
        ExpressionPolynomial g = ((LinearFunctionExercise) model.createProblem()).buildFormula();
        // Compared after collapse, so the expected value has the same form as the formula's
        // coefficient.
        assertEquals(new FractionExpression(1, 2).collapse(), g.getCoefficient(1));
        assertEquals(new Constant(1), g.getCoefficient(0));
    }

    @Test
    public void generatorGivesTheLevelsVariantWithValidData() {
        LinearFunctionExerciseFactory factory = new LinearFunctionExerciseFactory();
        // 200 draws, so a rare invalid pair from the random generator would show.
        for (int i = 0; i < 200; i++) {
            // Two points with the same x would make the exercise throw.
            GivenTwoPointsExercise twoPoints = (GivenTwoPointsExercise) factory.generate(
                    new VariantSet(new VariantArray(FormulaVariant.GIVEN_TWO_POINTS)));
            assertNotEquals(twoPoints.getFirstPoint().getFirst(), twoPoints.getSecondPoint().getFirst());
            GivenSlopeAndZeroExercise zero = (GivenSlopeAndZeroExercise) factory.generate(
                    new VariantSet(new VariantArray(FormulaVariant.GIVEN_SLOPE_AND_ZERO)));
            // With slope 0 the line is horizontal and has no single zero, so the generator must
            // avoid it.
            assertNotEquals(0, zero.getSlope().getValue());
        }
    }
}
