/*
 * Lists the four problem kinds: which side is unknown, and whether its answer is rational.
 * isIrrational sends the generator down its retry path, and getKey builds a lookup key from the
 * constant's name.
 */
package app.pythagorean;

import app.article.Variant;

public enum PythagoreanVariant implements Variant {
   HYPOTENUSE_CALCULATION {
      public boolean isIrrational() {
         return false;
      }
   },
   HYPOTENUSE_CALCULATION_IRRATIONAL {
      public boolean isIrrational() {
         return true;
      }
   },
   LEG_CALCULATION {
      public boolean isIrrational() {
         return false;
      }
   },
   LEG_CALCULATION_IRRATIONAL {
      public boolean isIrrational() {
         return true;
      }
   };

   public abstract boolean isIrrational();

   public String getKey() {
      // For example, LEG_CALCULATION becomes "variant_pythagorean_theorem_leg_calculation".
      return "variant_pythagorean_theorem_" + this.name().toLowerCase();
   }
}
