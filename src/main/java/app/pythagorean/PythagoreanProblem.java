/*
 * Abstract base for both Pythagorean problem kinds. It holds the three sides, checks them once at
 * construction, and leaves getVariant and the rendering methods to subclasses, each of which
 * computes one side before calling this constructor.
 */
package app.pythagorean;

import com.google.common.base.Preconditions;
import app.article.Exercise;
import app.article.Problem;
import math.expression.Expression;

public abstract class PythagoreanProblem implements Problem {
   protected final Expression leg1;
   protected final Expression leg2;
   protected final Expression hypotenuse;

   protected PythagoreanProblem(Expression varLeg1, Expression varLeg2, Expression varHypotenuse) {
      Preconditions.checkNotNull(varLeg1);
      Preconditions.checkNotNull(varLeg2);
      Preconditions.checkNotNull(varHypotenuse);
      // The checks use the evaluated numbers, so any side expression must evaluate to a positive
      // value. A failure throws IllegalArgumentException.
      Preconditions.checkArgument(varLeg1.evaluate() > (double)0.0F);
      Preconditions.checkArgument(varLeg2.evaluate() > (double)0.0F);
      Preconditions.checkArgument(varHypotenuse.evaluate() > (double)0.0F);
      // Only strict ordering is enforced: the hypotenuse must exceed each leg. The a^2 + b^2 = c^2
      // relation is left to the subclass that computes the missing side.
      Preconditions.checkArgument(varHypotenuse.evaluate() > varLeg1.evaluate());
      Preconditions.checkArgument(varHypotenuse.evaluate() > varLeg2.evaluate());
      this.leg1 = varLeg1;
      this.leg2 = varLeg2;
      this.hypotenuse = varHypotenuse;
   }

   public abstract PythagoreanVariant getVariant();

   public Exercise getExercise() {
      return new PythagoreanSkill();
   }
}
