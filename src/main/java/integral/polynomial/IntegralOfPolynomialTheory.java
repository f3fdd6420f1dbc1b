/*
 * Describes the polynomial-integration exercise to the app: the generator that builds random
 * problems, the topic that edits them, the formatter that renders them, a tutorial and difficulty
 * ranges. Each getter returns a new object, so callers share no state through this class. The
 * tutorial interleaves text steps with formulas for the antiderivative definition, the power rule
 * for derivatives and integrals, and the sum and constant-factor rules.
 */
package integral.polynomial;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

import mode.RangePair;

public class IntegralOfPolynomialTheory implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new IntegralSolverFactory();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new IntegralOfPolynomialTopic();
  }

  @Override
  public Article getTutorial() {
    TutorialBuilder tutorial = new TutorialBuilder(this);
    tutorial.addNextText();
    tutorial.addText(Latex.indefiniteIntegral("f(x)", "x") + " = F(x) \\iff F'(x) = f(x)");
    tutorial.addNextText();
    tutorial.addText(Latex.parenthesize("x^{n}") + "' = nx^{n-1}");
    tutorial.addNextText();
    String integral = Latex.indefiniteIntegral("x^{n}", "x") + " = ";
    // The power rule reads the integral of x^n as x^{n+1}/(n+1) + c, the inverse of the derivative
    // rule just above.
    integral += Latex.fraction("1", "n+1");
    tutorial.addText(integral + "x^{n+1} + c");
    tutorial.addNextText();
    tutorial.addNextText();
    String linearityRule =
        Latex.indefiniteIntegral(Latex.parenthesize("f(x) \\pm g(x)"), "x") + " = ";
    linearityRule += Latex.indefiniteIntegral("f(x)", "x");
    linearityRule += " \\pm ";
    linearityRule += Latex.indefiniteIntegral("g(x)", "x");
    tutorial.addText(linearityRule);
    tutorial.addNextText();
    String integrationofConstant = Latex.indefiniteIntegral("kf(x)", "x") + " = k";
    integrationofConstant += Latex.indefiniteIntegral("f(x)", "x");
    tutorial.addText(integrationofConstant);
    tutorial.addNextText();
    return tutorial.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new IntegralTextFormatter();
  }

  @Override
  public String getId() {
    return "integral_of_polynomial";
  }

  @Override
  public RangePair getEasyVariants() {
    // IntegralSolverFactory passes the first range to PolynomialGenerator and draws one value from
    // the second; easy uses 1 to 2 and 0 to 3.
    return new RangePair(new IntRange(1, 2), new IntRange(0, 3));
  }

  @Override
  public RangePair getHardVariants() {
    return new RangePair(new IntRange(4, 5), new IntRange(0, 7));
  }

  @Override
  public RangePair getMediumVariants() {
    return new RangePair(new IntRange(3), new IntRange(0, 5));
  }

  @Override
  public RangePair getExtraVariants() {
    return new RangePair(new IntRange(1, 5), new IntRange(0, 7));
  }
}
