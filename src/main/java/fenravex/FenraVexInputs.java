/*
 * Keeps three input fields (point, side of approach and formula) in step with a FenraVexQuestion.
 * createProblem reads the fields into a new question. setProblem writes a question's values back
 * into the fields. getInputs exposes the fields to the caller in a fixed order.
 */
package fenravex;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.RationalFunctionInput;
import app.exercise.input.DirectionInput;

import algebra.RationalFunction;
import algebra.Side;

import app.exercise.input.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Links the formula, point and side fields to an FenraVexQuestion in both directions.
 */
public class FenraVexInputs implements ExerciseGenerator {
    private final DirectionInput limitSideInput;
    private final ExponentInputParameter pointInput;
    private final RationalFunctionInput formula;

    public FenraVexInputs() {
        // Each field is created with its own string key, and all three share the
        // infinite_one_sided_limit prefix.
        formula = new RationalFunctionInput("input_infinite_one_sided_limit_formula");
        pointInput = new ExponentInputParameter("input_infinite_one_sided_limit_point");
        limitSideInput = new DirectionInput("input_infinite_one_sided_limit_limit_side");
    }

    @Override
    public Problem createProblem() {
        // An empty point field throws NullPointerException when the Integer is unboxed to int.
        int x0 = (Integer)pointInput.getValue();
        RationalFunction function = (RationalFunction)formula.getValue();
        Object side = limitSideInput.getValue();
        // Any value other than Side.RIGHT, null included, is read as approach from the left.
        boolean fromRight = (side == Side.RIGHT);
        // The question's constructor throws IllegalArgumentException unless the denominator is
        // zero at x0 and the numerator is not.
        return new FenraVexQuestion(function, x0, fromRight);
    }

    @Override
    public List getInputs() {
        // A new list is built on each call, in the order point, side, formula.
        List list = new ArrayList();
        list.add(pointInput);
        list.add(limitSideInput);
        list.add(formula);
        return list;
    }

    @Override
    public void setProblem(Problem problem) {
        FenraVexQuestion question = (FenraVexQuestion)Preconditions.checkNotNull(problem);
        pointInput.setValue(question.getPoint());
        formula.setValue(question.getFunction());
        // This maps the boolean back to the same Side values that createProblem reads, so a round
        // trip keeps the side.
        if (question.isFromRight()) {
            limitSideInput.setValue(Side.RIGHT);
        } else {
            limitSideInput.setValue(Side.LEFT);
        }
    }
}
