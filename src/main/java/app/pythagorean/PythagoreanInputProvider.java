/*
 * Connects editable inputs to Pythagorean problems. The variant selector offers only the two
 * rational variants, and there is one input per side. setProblem loads every side from an existing
 * problem and folds irrational variants into their rational counterparts. getInputs exposes the
 * variant, the first leg and one more side that depends on the selected variant. createProblem
 * builds a new problem from the current values, reading only the sides that variant uses.
 */
package app.pythagorean;

import com.google.common.base.Preconditions;
import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.EnumInput;
import app.exercise.input.SideInput;
import math.expression.Expression;

import java.util.ArrayList;
import java.util.List;

public class PythagoreanInputProvider implements ExerciseGenerator {
   private final PythagoreanVariant[] variants;
   private final EnumInput variantInput;
   private final SideInput firstLegInput;
   private final SideInput secondLegInput;
   private final SideInput hypotenuseInput;

   public PythagoreanInputProvider() {
      // Only these two variants can be chosen; setProblem maps irrational problems onto them.
      this.variants = new PythagoreanVariant[]{PythagoreanVariant.LEG_CALCULATION, PythagoreanVariant.HYPOTENUSE_CALCULATION};
      this.variantInput = new EnumInput("input_pythagorean_theorem_variant", this.variants);
      this.firstLegInput = new SideInput("input_pythagorean_theorem_first_leg");
      this.secondLegInput = new SideInput("input_pythagorean_theorem_second_leg");
      this.hypotenuseInput = new SideInput("input_pythagorean_theorem_hypotenuse");
   }

   public Problem createProblem() {
      PythagoreanVariant variant = (PythagoreanVariant)this.variantInput.getValue();
      Expression varFirstLeg = (Expression)this.firstLegInput.getValue();
      Expression varSecondLeg = (Expression)this.secondLegInput.getValue();
      Expression varHypotenuse = (Expression)this.hypotenuseInput.getValue();
      PythagoreanProblem problem;
      switch (variant) {
         case LEG_CALCULATION:
            // The second-leg input is ignored here because LegCalculation computes that side
            // itself.
            problem = new LegCalculation(varFirstLeg, varHypotenuse);
            break;
         case HYPOTENUSE_CALCULATION:
            // The hypotenuse input is ignored because HypotenuseCalculation computes it.
            problem = new HypotenuseCalculation(varFirstLeg, varSecondLeg);
            break;
         default:
            // Reached for either irrational variant, which the selector does not offer.
            throw new IllegalArgumentException("Unknown variant: " + variant);
      }

      return problem;
   }

   public List getInputs() {
      List inputs = new ArrayList();
      inputs.add(this.variantInput);
      inputs.add(this.firstLegInput);
      // The list follows the variant selected at call time, so it changes after setProblem or
      // after a new selection.
      PythagoreanVariant variant = (PythagoreanVariant)this.variantInput.getValue();
      // Any other variant gets no third input.
      switch (variant) {
         case LEG_CALCULATION:
            inputs.add(this.hypotenuseInput);
            break;
         case HYPOTENUSE_CALCULATION:
            inputs.add(this.secondLegInput);
      }

      return inputs;
   }

   public void setProblem(Problem varProblem) {
      PythagoreanProblem problem = (PythagoreanProblem)Preconditions.checkNotNull(varProblem);
      PythagoreanVariant variant = problem.getVariant();
      // If no case matches, variant keeps the problem's own value.
      switch (problem.getVariant()) {
         case LEG_CALCULATION:
         case LEG_CALCULATION_IRRATIONAL:
            variant = PythagoreanVariant.LEG_CALCULATION;
            break;
         case HYPOTENUSE_CALCULATION:
         case HYPOTENUSE_CALCULATION_IRRATIONAL:
            variant = PythagoreanVariant.HYPOTENUSE_CALCULATION;
      }

      // All three sides are stored whatever the variant, so switching the selector still leaves a
      // filled value for the newly shown input.
      this.firstLegInput.setValue(problem.leg1);
      this.secondLegInput.setValue(problem.leg2);
      this.hypotenuseInput.setValue(problem.hypotenuse);
      this.variantInput.setValue(variant);
   }
}
