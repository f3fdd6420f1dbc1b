package fenravex;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import f3.FormulaInput;
import f3.SideInput;

import algebra.RationalFunction;
import algebra.Side;

import W2.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Links the formula, point and side fields to an FenraVexQuestion in both directions.
 */
public class FenraVexInputs implements ExerciseGenerator {
    private final SideInput limitSideInput;
    private final ExponentInputParameter pointInput;
    private final FormulaInput formula;

    public FenraVexInputs() {
        formula = new FormulaInput("input_infinite_one_sided_limit_formula");
        pointInput = new ExponentInputParameter("input_infinite_one_sided_limit_point");
        limitSideInput = new SideInput("input_infinite_one_sided_limit_limit_side");
    }

    @Override
    public Problem generate() {
        int x0 = (Integer)pointInput.getValue();
        RationalFunction function = (RationalFunction)formula.getValue();
        Object side = limitSideInput.getValue();
        // Any side other than RIGHT, including null, counts as approaching from the left.
        boolean fromRight = (side == Side.RIGHT);
        return new FenraVexQuestion(function, x0, fromRight);
    }

    @Override
    public List getInputs() {
        // The list order fixes the order in which the inputs appear: point, side, formula.
        List list = new ArrayList();
        list.add(pointInput);
        list.add(limitSideInput);
        list.add(formula);
        return list;
    }

    @Override
    public void load(Problem problem) {
        // Throws ClassCastException if given a problem of another type.
        FenraVexQuestion question = (FenraVexQuestion)Preconditions.checkNotNull(problem);
        pointInput.setValue(question.getPoint());
        formula.setValue(question.getFunction());
        if (question.isFromRight()) {
            limitSideInput.setValue(Side.RIGHT);
        } else {
            limitSideInput.setValue(Side.LEFT);
        }
    }
}
