/*
 * Maps the four inputs of the parallel and perpendicular lines topic to a problem and back.
 * createProblem reads slope, intercept and point and picks ParallelSolution or
 * PerpendicularSolution by the variant. setProblem goes the other way and fills each input from a
 * LinearSolution. getInputs hands out these same four input objects, so values a caller sets on
 * them are the ones createProblem reads later.
 */
package renraren;

import algebra.Pair;
import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.EnumInput;
import app.exercise.input.Input;
import app.exercise.input.PointInput;
import app.exercise.input.SideInput;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Expression;

/**
 * Inputs of the topic: the given line y = slope*x + intercept, the point the answer passes
 * through, and whether the answer is parallel or perpendicular to the given line.
 */
public final class RenraRenHints implements ExerciseGenerator {
    /**
     * Its choices are the LineVariant values. Only PARALLEL is tested for, so any other value
     * leads to the perpendicular problem, and so does no value at all.
     */
    private final EnumInput variantInput = new EnumInput("input_parallel_and_perpendicular_lines_variant", LineVariant.values());
    private final SideInput slopeInput = new SideInput("input_parallel_and_perpendicular_lines_slope");
    private final SideInput interceptInput = new SideInput("input_parallel_and_perpendicular_lines_intercept");
    private final PointInput pointInput = new PointInput("input_parallel_and_perpendicular_lines_point");

    @Override
    public Problem createProblem() {
        Expression slope = (Expression) this.slopeInput.getValue();
        Expression intercept = (Expression) this.interceptInput.getValue();
        Pair point = (Pair) this.pointInput.getValue();
        // Both perpendicular variants build the same problem; it tells fractions from integers itself.
        if (this.variantInput.getValue() == LineVariant.PARALLEL) {
            return new ParallelSolution(slope, intercept, point);
        }
        return new PerpendicularSolution(slope, intercept, point);
    }

    @Override
    public List<Input> getInputs() {
        List<Input> inputs = new ArrayList<>();
        inputs.add(this.variantInput);
        inputs.add(this.slopeInput);
        inputs.add(this.interceptInput);
        inputs.add(this.pointInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        // The cast limits setProblem to LinearSolution instances; any other Problem type throws
        // ClassCastException here.
        LinearSolution solution = (LinearSolution) problem;
        this.variantInput.setValue(solution.getVariant());
        this.slopeInput.setValue(solution.getSlope());
        this.interceptInput.setValue(solution.getIntercept());
        this.pointInput.setValue(solution.getPoint());
    }
}
