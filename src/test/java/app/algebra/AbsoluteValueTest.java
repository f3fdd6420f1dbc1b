/*
 * Runs the topic's generator 50 times at each of its four levels and checks every problem through
 * the renderer. Each message carries the expression's string form, so a failure shows the
 * generated expression.
 */
package app.algebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.article.ExerciseSet;
import app.article.GeneratorSettings;
import app.article.Options;
import java.util.List;
import math.expression.AbsoluteValue;
import math.expression.Expression;
import org.junit.Test;

/**
 * The topic's generator at each level: as many absolute values as the level's terms, and an
 * answer that is the expression's value with every absolute value folded.
 */
public class AbsoluteValueTest {

    @Test
    public void eachLevelGivesItsTermsAndTheFoldedValue() {
        AbsoluteValueExercise topic = new AbsoluteValueExercise();
        GeneratorSettings[] levels = { topic.getEasyVariants(), topic.getMediumVariants(),
                topic.getHardVariants(), topic.getExtraVariants() };
        ExerciseSet renderer = topic.getRenderer();
        for (GeneratorSettings level : levels) {
            for (int i = 0; i < 50; i++) {
                ExpressionProblem problem = (ExpressionProblem) topic.getGenerator().generate(level);
                Expression expression = problem.getExpression();
                int absoluteValues = 0;
                for (Expression term : (List<Expression>) expression.terms()) {
                    absoluteValues += term instanceof AbsoluteValue ? 1 : 0;
                }
                // The level's settings are cast to Options to read the range that the count of
                // absolute values must fall in.
                assertTrue(expression.toString(), ((Options) level).getRange().contains(absoluteValues));

                String answer = renderer.formatAnswer(problem);
                // Math.round turns the evaluated double into a whole number. It must lie within
                // -10 to 10, and its plain string, for example "-4", must be the rendered answer.
                long value = Math.round(expression.evaluate());
                assertTrue(expression.toString(), Math.abs(value) <= 10);
                assertEquals(expression.toString(), Long.toString(value), answer);
                assertEquals(renderer.formatProblem(problem), expression.toLatex());
                String solution = renderer.formatSolution(problem);
                // The solution must be one align block that opens with the expression and an empty
                // step, and ends with the answer as its last step.
                assertTrue(solution, solution.startsWith("\\begin{align}" + expression.toLatex() + " &= \\\\ &= "));
                assertTrue(solution, solution.endsWith("&= " + answer + "\\end{align}"));
            }
        }
    }
}
