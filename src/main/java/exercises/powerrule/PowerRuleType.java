/*
 * Ties the power rule for logarithms to its parts: the random generator, the input parameters, the
 * LaTeX renderer, a tutorial and four difficulty presets. Each getter builds a new object on every
 * call.
 */
package exercises.powerrule;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

public class PowerRuleType implements Exercise {
    @Override // Exercise
    public ProblemGenerator getGenerator() {
        return new PowerRuleGenerator();
    }

    @Override // Exercise
    public ExerciseGenerator getHints() {
        return new PowerRuleParameters();
    }

    @Override // Exercise
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        // The formula line shows the logarithm of y^k to base x as equal to k times the logarithm
        // of y to base x.
        String text = Latex.logarithm("x", "y^{k}") + " = ";
        builder.addText(text + "k " + Latex.logarithm("x", "y"));
        builder.addNextText();
        builder.addNextText();
        return builder.build();
    }

    @Override // Exercise
    public ExerciseSet getRenderer() {
        return new PowerRuleExplainer();
    }

    @Override // Exercise
    public String getId() {
        return "power_rule_for_logarithms";
    }

    @Override // Exercise
    public NumberRangeSettings getEasyVariants() {
        // The easy, medium and hard ranges lie side by side from 1 up to 250, and the extra range
        // spans all three. The generator checks its absolute product against them.
        return new NumberRangeSettings(new IntRange(1, 12));
    }

    @Override // Exercise
    public NumberRangeSettings getHardVariants() {
        return new NumberRangeSettings(new IntRange(60, 250));
    }

    @Override // Exercise
    public NumberRangeSettings getMediumVariants() {
        return new NumberRangeSettings(new IntRange(13, 59));
    }

    @Override // Exercise
    public NumberRangeSettings getExtraVariants() {
        return new NumberRangeSettings(new IntRange(1, 250));
    }
}
