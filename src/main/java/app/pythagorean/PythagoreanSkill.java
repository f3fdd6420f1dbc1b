/*
 * Describes the Pythagorean exercise to the surrounding app. It supplies a fresh generator and a
 * fresh input provider, a tutorial with a labelled 3-4-5 triangle and the theorem's formula, a
 * renderer, its id, and the variant sets used for each difficulty.
 */
package app.pythagorean;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import app.article.VariantSet;
import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;
import math.expression.Constant;

public class PythagoreanSkill implements Exercise {
   public ProblemGenerator getGenerator() {
      return new PythagoreanGenerator();
   }

   public ExerciseGenerator getHints() {
      return new PythagoreanInputProvider();
   }

   public Article getTutorial() {
      // The sides follow the same order the problem classes use: leg b = 4, hypotenuse c = 5, leg
      // a = 3. So the longest side is the one labelled c.
      Triangle triangle = new Triangle(new Constant(4), new Constant(5), new Constant(3), new OrderParams("b", "c", "a", (String)null, "*", (String)null));
      TutorialBuilder builder = new TutorialBuilder(this);
      builder.addNextText();
      builder.addSvg(triangle.describe());
      builder.addNextText();
      builder.addNextText();
      builder.addText("a^{2} + b^{2} = c^{2}");
      return builder.build();
   }

   public ExerciseSet getRenderer() {
      return ExerciseUtils.rendererFor(this);
   }

   public String getId() {
      return "pythagorean_theorem";
   }

   public VariantSet getEasyVariants() {
      // Easy covers only whole-number hypotenuses. Medium adds irrational hypotenuses and
      // whole-number legs, hard is irrational legs alone, and extra allows all four.
      return new VariantSet(new VariantArray(new PythagoreanVariant[]{PythagoreanVariant.HYPOTENUSE_CALCULATION}));
   }

   public VariantSet getHardVariants() {
      return new VariantSet(new VariantArray(new PythagoreanVariant[]{PythagoreanVariant.LEG_CALCULATION_IRRATIONAL}));
   }

   public VariantSet getMediumVariants() {
      return new VariantSet(new VariantArray(new PythagoreanVariant[]{PythagoreanVariant.HYPOTENUSE_CALCULATION_IRRATIONAL, PythagoreanVariant.LEG_CALCULATION}));
   }

   public VariantSet getExtraVariants() {
      return new VariantSet(new VariantArray(PythagoreanVariant.values()));
   }
}
