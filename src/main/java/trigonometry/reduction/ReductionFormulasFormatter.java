/*
 * Renders reduction problems as LaTeX. formatProblem asks for f(angle), and formatAnswer gives the
 * signed exact value. formatSolution builds an aligned chain: an optional simplified form, the
 * given angle, the removal of full turns, a quadrant step and the signed value. Angles print as pi
 * coefficients when usesRadians is true and as degrees otherwise.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.Expression;

public class ReductionFormulasFormatter implements ExerciseSet {

    private String formatAngle(CommonAngle angle, boolean radians) {
        if (radians) {
            // A coefficient of 1 prints as a bare \pi through formatCoefficient.
            return formatCoefficient(angle.getRadians()) + "\\pi";
        }
        return Latex.angleDegrees(angle.getDegrees());
    }

    private String formatFullTurns(ReductionFormulas problem) {
        String radians = "";
        if (problem.usesRadians()) {
            // Each turn is 2\pi, so 1 turn prints as 2\pi + followed by the combined angle.
            int d = problem.getTurns() * 2;
            radians += d + "\\pi";
        } else {
            int turns = problem.getTurns() * 360;
            radians += Latex.angleDegrees(turns);
        }
        radians += " + ";
        radians += formatCombinedAngle(problem);
        // The " = \\ &= " string breaks the step across two aligned lines.
        String step = problem.getAngle().format() + Latex.parenthesize(radians) + " = \\\\ &= ";
        step += problem.getAngle().format() + formatCombinedAngle(problem);
        return step;
    }

    private String formatBaseValue(ReductionFormulas problem) {
        if (problem.usesRadians()) {
            Expression value = problem.getHalfValue();
            // A zero angle prints as plain 0 instead of a coefficient followed by \pi.
            if (value.equals(new Constant(0))) {
                return "0";
            }
            return formatCoefficient(value) + "\\pi";
        }
        return Latex.angleDegrees(problem.getDegrees());
    }

    private String formatCombinedAngle(ReductionFormulas problem) {
        if (problem.usesRadians()) {
            return formatCoefficient(problem.getCombinedValue()) + "\\pi";
        }
        return Latex.angleDegrees(problem.getDegreeSum());
    }

    private String formatDifferenceSteps(ReductionFormulas problem) {
        // The angle is rewritten as (quadrant + 90) − (90 − remainder); for example quadrant 90
        // and remainder 30 give 180 − 60 = 120.
        CommonAngle initialAngle = CommonAngle.fromDegrees(problem.getQuadrant().getDegrees() + 90);
        CommonAngle acuteAngle = CommonAngle.fromDegrees(90 - problem.getRemainder().getDegrees());

        String radians = formatAngle(initialAngle, problem.usesRadians()) + " - ";
        radians += formatAngle(acuteAngle, problem.usesRadians());
        String step = problem.getAngle().format() + Latex.parenthesize(radians) + " = \\\\ &= ";
        String sign = problem.isNegative() ? "-" : "";
        // The shifted quadrant flips the quarter-turn status, so the function choice here is the
        // reverse of the one in formatSumSteps.
        if (problem.isQuarterTurn()) {
            step += sign + problem.getAngle().format();
        } else {
            step += sign + problem.getAngle().complement().format();
        }
        step += formatAngle(acuteAngle, problem.usesRadians());
        return step;
    }

    private String formatCoefficient(Expression value) {
        if (value.equals(new Constant(1))) {
            return "";
        }
        return value.toLatex();
    }

    private String formatSumSteps(ReductionFormulas problem) {
        String radians = formatAngle(problem.getQuadrant(), problem.usesRadians()) + " + ";
        radians += formatAngle(problem.getRemainder(), problem.usesRadians());
        String step = problem.getAngle().format() + Latex.parenthesize(radians) + " = \\\\ &= ";
        String sign = problem.isNegative() ? "-" : "";
        if (problem.isQuarterTurn()) {
            step += sign + problem.getAngle().complement().format();
        } else {
            step += sign + problem.getAngle().format();
        }
        step += formatAngle(problem.getRemainder(), problem.usesRadians());
        return step;
    }

    @Override
    public String formatSolution(Problem generatedTask) {
        ReductionFormulas problem = (ReductionFormulas) Preconditions.checkNotNull(generatedTask);
        AlignChainBuilder builder = new AlignChainBuilder();
        // When the stored value is not simple, a first line shows its simplified form.
        if (!problem.getHalfValue().isSimple()) {
            builder.addLine(problem.getAngle().format() + problem.getHalfValue().simplify().toLatex());
        }
        builder.addLine(problem.getAngle().format() + formatBaseValue(problem));
        // The full-turn line is added only when turns is positive.
        if (problem.getTurns() > 0) {
            builder.addLine(formatFullTurns(problem));
        }
        if (problem.getQuadrant().getDegrees() != 0) {
            // The constructor flag isRadians chooses between the difference and sum rewrites;
            // usesRadians only chooses the notation.
            if (problem.isRadians()) {
                builder.addLine(formatDifferenceSteps(problem));
            } else {
                builder.addLine(formatSumSteps(problem));
            }
        }
        // The sign comes from the function's isNegativeAngle check on the total degrees.
        String sign = problem.isNegative() ? "-" : "";
        builder.addLine(sign + problem.getFunction().format());
        return builder.build();
    }

    @Override
    public String formatProblem(Problem generatedTask) {
        ReductionFormulas problem = (ReductionFormulas) Preconditions.checkNotNull(generatedTask);
        String task = problem.getAngle().format();
        task += formatBaseValue(problem);
        task += " = ?";
        return task;
    }

    @Override
    public String formatAnswer(Problem generatedTask) {
        ReductionFormulas problem = (ReductionFormulas) Preconditions.checkNotNull(generatedTask);
        String result = problem.getAngle().format();
        result += formatBaseValue(problem);
        result += " = ";
        if (problem.isNegative()) {
            result += "-";
        }
        result += problem.getFunction().format();
        return result;
    }
}
