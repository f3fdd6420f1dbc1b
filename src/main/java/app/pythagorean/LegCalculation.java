/*
 * Sets up a right-triangle problem whose unknown is the second leg. The constructor takes one leg
 * and the hypotenuse, computes the missing leg as the simplified root of their squared difference,
 * and stores it as leg2. getSolution turns that into LaTeX align rows, getOrder draws the triangle
 * with leg2 marked x, and getResult shows leg2. A hypotenuse that does not exceed the given leg
 * cannot pass the base-class check that the hypotenuse is greater than leg1.
 */
package app.pythagorean;

import app.article.Article;
import app.article.StepBuilder;
import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Square;
import math.expression.SquareRoot;
import math.expression.Subtraction;

public class LegCalculation extends PythagoreanProblem {
   public LegCalculation(Expression varLeg1, Expression varHypotenuse) {
      super(varLeg1, calculateLeg(varLeg1, varHypotenuse), varHypotenuse);
   }

   /**
    * Static, so the generator can check the answer's type first. Example: hypotenuse 5 and leg 3
    * give sqrt(5^2 - 3^2), that is sqrt(25 - 9).
    */
   protected static Expression calculateLeg(Expression varLeg1, Expression varHypotenuse) {
      Subtraction difference = new Subtraction(new Square(varHypotenuse), new Square(varLeg1));
      return (new SquareRoot(difference)).simplify();
   }

   public Article getSolution() {
      StepBuilder stepBuilder = new StepBuilder();
      stepBuilder.setSeparator("\\\\");
      Square aSquared = new Square(this.leg1);
      // x^2 is shown as the simplified square of the stored leg rather than as a subtraction. It
      // stays consistent with the answer because that leg was computed from this difference.
      Expression bSquared = (new Square(this.leg2)).simplify();
      Square cSquared = new Square(this.hypotenuse);
      SquareRoot bValue = new SquareRoot(bSquared);
      stepBuilder.addStep("a^2 + b^2 &= c^2");
      stepBuilder.addStep("" + aSquared.toLatex() + " + x^2 &= " + cSquared.toLatex());
      // Row two keeps c^2 and a^2 as squares, while this row shows their simplified values being
      // subtracted.
      stepBuilder.addStep("x^2 &= " + cSquared.simplify().toLatex() + " - " + aSquared.simplify().toLatex());
      stepBuilder.addStep("x^2 &= " + bSquared.toLatex());
      stepBuilder.addStep("x &= " + bValue.toLatex());
      // The root is simplified again here because there is no stored simplified form to compare
      // against. A second x row appears only when simplifying changes it.
      if (!bValue.simplify().equals(bValue)) {
         stepBuilder.addStep("x &= " + bValue.simplify().toLatex());
      }

      String text = "\\begin{align}" + stepBuilder.build();
      text = text + "\\end{align}";
      Article result = (new Article.ArticleBuilder()).addText(text).build();
      return result;
   }

   public PythagoreanVariant getVariant() {
      // Decided by the computed leg: a Constant is the rational variant.
      return this.leg2 instanceof Constant ? PythagoreanVariant.LEG_CALCULATION : PythagoreanVariant.LEG_CALCULATION_IRRATIONAL;
   }

   public Article getOrder() {
      // The unknown leg2 comes first, so "x" goes in the first label slot. The other sides show
      // their values.
      Triangle triangle = new Triangle(this.leg2, this.hypotenuse, this.leg1, new OrderParams("x", this.hypotenuse.toString(), this.leg1.toString(), (String)null, "*", (String)null));
      return (new Article.ArticleBuilder()).addTextId("order_pythagorean_theorem_find_x").addSvg(triangle.describe()).build();
   }

   public Article getResult() {
      // Only leg2 is shown, since it is the side the student has to find.
      return (new Article.ArticleBuilder()).addText(this.leg2.toLatex()).build();
   }
}
