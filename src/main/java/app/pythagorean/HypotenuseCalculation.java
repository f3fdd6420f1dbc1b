/*
 * Sets up a right-triangle problem whose unknown is the hypotenuse. The constructor computes that
 * side from the two legs and hands all three sides to the base class, which checks them.
 * getSolution writes the steps as LaTeX align rows. getOrder draws the triangle with the
 * hypotenuse marked x, getResult shows the computed side, and getVariant sorts the problem by
 * whether that side simplified to a Constant.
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
import math.expression.Sum;

public class HypotenuseCalculation extends PythagoreanProblem {
   public HypotenuseCalculation(Expression varLeg1, Expression varLeg2) {
      super(varLeg1, varLeg2, calculateHypotenuse(varLeg1, varLeg2));
   }

   /**
    * Static, so the generator can test a candidate answer before it builds a problem. It treats a
    * Constant result as a rational answer. For legs 3 and 4 this builds sqrt(3^2 + 4^2) before
    * simplifying.
    */
   protected static Expression calculateHypotenuse(Expression varLeg1, Expression varLeg2) {
      Sum sum = new Sum(new Square(varLeg1), new Square(varLeg2));
      return (new SquareRoot(sum)).simplify();
   }

   public Article getSolution() {
      StepBuilder stepBuilder = new StepBuilder();
      // In Java source this is two backslashes, the LaTeX row break inside an align environment.
      stepBuilder.setSeparator("\\\\");
      Square aSquared = new Square(this.leg1);
      Square bSquared = new Square(this.leg2);
      // Only the sum is simplified, so row two still shows the squares as written while rows three
      // and four show the combined value under the root.
      Expression sum = (new Sum(aSquared, bSquared)).simplify();
      SquareRoot xSquared = new SquareRoot(sum);
      stepBuilder.addStep("a^2 + b^2 &= c^2");
      stepBuilder.addStep("" + aSquared.toLatex() + " + " + bSquared.toLatex() + " &= x^2");
      stepBuilder.addStep("x^2 &= " + sum.toLatex());
      stepBuilder.addStep("x &= " + xSquared.toLatex());
      // The simplified hypotenuse gets its own row only where it differs from the root above.
      if (!this.hypotenuse.equals(xSquared)) {
         stepBuilder.addStep("x &= " + this.hypotenuse.toLatex());
      }

      // Every step contains &=, which lines the rows up on their equals signs inside align.
      String text = "\\begin{align}" + stepBuilder.build();
      text = text + "\\end{align}";
      Article result = (new Article.ArticleBuilder()).addText(text).build();
      return result;
   }

   public PythagoreanVariant getVariant() {
      // The result matches the generator's test: a Constant answer is the rational variant, and
      // any other expression is the irrational one.
      return this.hypotenuse instanceof Constant ? PythagoreanVariant.HYPOTENUSE_CALCULATION : PythagoreanVariant.HYPOTENUSE_CALCULATION_IRRATIONAL;
   }

   public Article getOrder() {
      // Labels are given in the same order as the sides (leg2, hypotenuse, leg1), so the
      // hypotenuse slot carries "x" and each leg shows its own value.
      Triangle triangle = new Triangle(this.leg2, this.hypotenuse, this.leg1, new OrderParams(this.leg2.toString(), "x", this.leg1.toString(), (String)null, "*", (String)null));
      return (new Article.ArticleBuilder()).addTextId("order_pythagorean_theorem_find_x").addSvg(triangle.describe()).build();
   }

   public Article getResult() {
      return (new Article.ArticleBuilder()).addText(this.hypotenuse.toLatex()).build();
   }
}
