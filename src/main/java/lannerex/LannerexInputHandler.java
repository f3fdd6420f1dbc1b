/*
 * Binds a single rational-function input field to LannerexFunction problems. createProblem wraps
 * the field's current value, and setProblem writes a problem's function back into the field, so
 * the two round-trip.
 */
package lannerex;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.RationalFunctionInput;

import algebra.RationalFunction;

import java.util.ArrayList;
import java.util.List;

public class LannerexInputHandler implements ExerciseGenerator {
    private final RationalFunctionInput input = new RationalFunctionInput("input_lannerex_function");

    @Override // app.article.ExerciseGenerator
    public Problem createProblem() {
        RationalFunction function = (RationalFunction) this.input.getValue();
        return new LannerexFunction(function);
    }

    @Override // app.article.ExerciseGenerator
    public List getInputs() {
        List list = new ArrayList();
        list.add(this.input);
        return list;
    }

    @Override // app.article.ExerciseGenerator
    public void setProblem(Problem problem) {
        LannerexFunction function = (LannerexFunction) Preconditions.checkNotNull(problem);
        RationalFunction rational = function.getBounds();
        this.input.setValue(rational);
    }
}
