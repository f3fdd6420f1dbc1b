/*
 * Defines the quadratic-equation exercise by supplying its factory, input provider, shared
 * renderer and tutorial. The difficulty variants are QuadraticCoefficients that set how many real
 * roots a generated equation may have and how large those roots are.
 */
package exercise.quadratic;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class QuadraticExerciseDefinition implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new QuadraticProblemFactory();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new QuadraticInputProvider();
  }

  @Override
  public Article getTutorial() {
    NotationSet strings = LocaleManager.getInstance().getSymbols();
    TutorialBuilder tutorial = new TutorialBuilder(this);

    // The tutorial steps mirror the three result cases in QuadraticProblem: the general form and
    // the discriminant, then the two-root formulas, the single root x_0, and the empty solution
    // set.
    tutorial.addNextText();
    tutorial.addText("Ax^2 + Bx + C = 0");
    tutorial.addNextText();
    // The discriminant symbol comes from the locale's notation set rather than being hard-coded.
    tutorial.addText(strings.discriminantSymbol() + " = B^2 - 4 \\cdot A \\cdot C");
    tutorial.addNextText();
    String solutions = "x_1=\\frac{-B-\\sqrt{ ";
    solutions += strings.discriminantSymbol();
    solutions += " }}{2 \\cdot A} \\\\ x_2=\\frac{-B+\\sqrt{";
    solutions += strings.discriminantSymbol();
    solutions += " }}{2 \\cdot A}";
    tutorial.addText(solutions);
    tutorial.addNextText();
    tutorial.addText("x_0 = \\frac{-B}{2 \\cdot A}");
    tutorial.addNextText();
    tutorial.addText("x \\in \\emptyset");

    return tutorial.build();

  }

  @Override
  public ExerciseSet getRenderer() {
    return ExerciseUtils.rendererFor(this);
  }

  @Override
  public String getId() {
    return "quadratic_equation";
  }

  @Override
  public QuadraticCoefficients getEasyVariants() {
    // Easy allows exactly two real roots, with magnitudes from 1..3.
    return new QuadraticCoefficients(new IntRange(2, 2), new IntRange(1, 3));
  }

  @Override
  public QuadraticCoefficients getHardVariants() {
    // Hard allows 0 to 2 real roots, with magnitudes from 7..10.
    return new QuadraticCoefficients(new IntRange(0, 2), new IntRange(7, 10));
  }

  @Override
  public QuadraticCoefficients getMediumVariants() {
    // Medium allows the same root counts as hard, with magnitudes from 3..6.
    return new QuadraticCoefficients(new IntRange(0, 2), new IntRange(3, 6));
  }

  @Override
  public QuadraticCoefficients getExtraVariants() {
    // Extra covers the whole magnitude range 1..10.
    return new QuadraticCoefficients(new IntRange(0, 2), new IntRange(1, 10));
  }

}
