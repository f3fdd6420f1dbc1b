/*
 * Produces random Pythagorean problems. generate picks a variant from the supplied VariantSet and
 * branches on isIrrational. The rational path builds an integer triple from two odd numbers, so
 * the answer is whole by construction. The irrational path draws random sides and retries until
 * the computed unknown is not a Constant. Both paths end in buildProblem, which picks the problem
 * class, and that class computes the unknown again in its constructor.
 */
package app.pythagorean;

import com.google.common.base.Preconditions;
import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantSet;
import math.expression.Constant;
import math.expression.Expression;

import java.util.Random;

import app.article.IntRange;

public class PythagoreanGenerator implements ProblemGenerator {
   private final int minValue = 1;
   private final int maxValue = 15;

   /**
    * Leg variants read the pair as (leg, hypotenuse). Every other variant reads it as (leg, leg).
    */
   private PythagoreanProblem buildProblem(PythagoreanVariant variant, Constant varFirstLeg, Constant varSecondLeg) {
      PythagoreanProblem ret = null;
      switch (variant) {
         case LEG_CALCULATION_IRRATIONAL:
         case LEG_CALCULATION:
            ret = new LegCalculation(varFirstLeg, varSecondLeg);
            break;
         default:
            ret = new HypotenuseCalculation(varFirstLeg, varSecondLeg);
      }

      return ret;
   }

   /**
    * With the product m*n as one side, HYPOTENUSE_CALCULATION gets the other leg (m^2 - n^2)/2,
    * and every other variant gets the hypotenuse (m^2 + n^2)/2. Example m=5, n=3: product 15,
    * (25-9)/2 = 8, (25+9)/2 = 17, and 15^2 + 8^2 = 225 + 64 = 289 = 17^2.
    */
   private Constant computeSide(PythagoreanVariant variant, int varFirstLeg, int varSecondLeg) {
      Constant result = null;
      switch (variant) {
         case HYPOTENUSE_CALCULATION:
            result = this.halfDifferenceOfSquares(varFirstLeg, varSecondLeg);
            break;
         default:
            result = this.halfSumOfSquares(varFirstLeg, varSecondLeg);
      }

      return result;
   }

   private Constant halfSumOfSquares(int varFirstLeg, int varSecondLeg) {
      // With both inputs odd the sum of squares is even, so the division by 2 is exact.
      return new Constant((varFirstLeg * varFirstLeg + varSecondLeg * varSecondLeg) / 2);
   }

   private Constant product(int varFirstLeg, int varSecondLeg) {
      return new Constant(varFirstLeg * varSecondLeg);
   }

   private Constant halfDifferenceOfSquares(int varFirstLeg, int varSecondLeg) {
      // For odd m > n the difference is even and positive, so the division by 2 is exact. For 3
      // and 1: (9-1)/2 = 4.
      return new Constant((varFirstLeg * varFirstLeg - varSecondLeg * varSecondLeg) / 2);
   }

   // Draws random sides until the unknown side is not a whole number.
   private PythagoreanProblem generateIrrationalProblem(PythagoreanVariant variant) {
      // Stays null until a draw passes the type test, and the loop runs until then.
      PythagoreanProblem problem = null;

      do {
         Constant firstLeg = this.randomTerm();
         Constant secondLeg = this.randomTerm();
         Expression variantResult = null;
         switch (variant) {
            case LEG_CALCULATION_IRRATIONAL:
               // Equal values would make the leg equal to the hypotenuse, so the second value is
               // redrawn until they differ.
               while(firstLeg.equals(secondLeg)) {
                  secondLeg = this.randomTerm();
               }

               // The smaller value becomes the known leg and the larger one the hypotenuse, so the
               // difference under the root is positive.
               if (firstLeg.getValue() > secondLeg.getValue()) {
                  Constant temp = firstLeg;
                  firstLeg = secondLeg;
                  secondLeg = temp;
               }

               variantResult = LegCalculation.calculateLeg(firstLeg, secondLeg);
               break;
            default:
               // The sum of squares does not depend on order. The swap only decides which leg
               // becomes leg1.
               if (firstLeg.getValue() > secondLeg.getValue()) {
                  Constant temp = firstLeg;
                  firstLeg = secondLeg;
                  secondLeg = temp;
               }

               variantResult = HypotenuseCalculation.calculateHypotenuse(firstLeg, secondLeg);
         }

         // A Constant answer means the unknown came out rational, so the draw is discarded and the
         // loop tries again.
         if (!(variantResult instanceof Constant)) {
            problem = this.buildProblem(variant, firstLeg, secondLeg);
         }
      } while(problem == null);

      return problem;
   }

   // Builds a whole-number triple from two distinct odd numbers, the larger one first.
   private PythagoreanProblem generateRationalProblem(PythagoreanVariant variant) {
      int firstLeg;
      int secondLeg;
      // Repeats until m > n strictly. From {1,3,5,7} the smallest pair (3,1) gives 3-4-5, and the
      // largest pair (7,5) gives sides 35, 12 and 37.
      do {
         firstLeg = this.randomOdd();
         secondLeg = this.randomOdd();
      } while(firstLeg <= secondLeg);

      // Example for HYPOTENUSE_CALCULATION with m=3, n=1: legs 3 and 4 are passed, and the
      // constructor computes the hypotenuse.
      PythagoreanProblem problem = this.buildProblem(variant, this.product(firstLeg, secondLeg), this.computeSide(variant, firstLeg, secondLeg));
      return problem;
   }

   private int randomOdd() {
      // Only odd values are used, which keeps m^2 ± n^2 even for the halving helpers.
      int[] odds = new int[]{1, 3, 5, 7};
      // A new Random is created on each call rather than shared.
      Random r = new Random();
      int odd = odds[r.nextInt(odds.length)];
      return odd;
   }

   private Constant randomTerm() {
      int value = this.randomInt();
      return new Constant(value);
   }

   private int randomInt() {
      IntRange range = new IntRange(1, 15);
      return range.randomValue();
   }

   public PythagoreanProblem generate(GeneratorSettings varSettings) {
      // A null argument fails here. An argument that is not a VariantSet fails at the cast.
      VariantSet variantSet = (VariantSet)Preconditions.checkNotNull(varSettings);
      PythagoreanVariant variant = (PythagoreanVariant)variantSet.getVariants().randomValue();
      PythagoreanProblem problem;
      // The variant's own flag chooses between retry-until-irrational and triple construction.
      if (variant.isIrrational()) {
         problem = this.generateIrrationalProblem(variant);
      } else {
         problem = this.generateRationalProblem(variant);
      }

      return problem;
   }
}
