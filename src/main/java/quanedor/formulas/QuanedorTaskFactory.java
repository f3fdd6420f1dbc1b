/*
 * Generates random Vieta's-formula tasks. The task type comes from the settings' variant set, and
 * the coefficients come from a randomly chosen CoefficientVariant that fixes the signs of the
 * roots. a is drawn first, then c, then b, since b's bounds depend on a and c.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantSet;

import app.util.RandomUtils;

public class QuanedorTaskFactory implements ProblemGenerator {

    private CoefficientVariant pickRandomVariant() {
        int index = RandomUtils.randomIndex(CoefficientVariant.values().length);
        return CoefficientVariant.values()[index];
    }

    @Override
    public QuanedorTask generate(GeneratorSettings settings) {
        VariantSet generatorSettings = (VariantSet) Preconditions.checkNotNull(settings);
        CoefficientVariant coefficientGenerator = pickRandomVariant();
        QuanedorTaskType variant = (QuanedorTaskType) generatorSettings.getVariants().randomValue();

        int a = RandomUtils.randomInRange(1, 5);
        int c = coefficientGenerator.generateC();
        int b = coefficientGenerator.generateB(a, c);

        // Negating a, b and c together keeps the roots and b^2 - 4ac unchanged, so the variant's
        // root signs still hold with a negative leading coefficient.
        if (RandomUtils.nextBoolean()) {
            a = -a;
            b = -b;
            c = -c;
        }

        Trinomial trinomial = new Trinomial(a, b, c);
        switch (variant) {
            case CALCULATE_SUM_OF_ROOTS:
                return new SumOfRootsTask(trinomial);
            case CALCULATE_PRODUCT_OF_ROOTS:
                return new ProductOfRootsTask(trinomial);
            case DETERMINE_SIGN_OF_ROOTS:
                return new SignOfRootsTask(trinomial);
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_A:
                return new FindFormulaGivenSumProductAndA(trinomial);
            case FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B:
                return new FindFormulaGivenSumProductAndB(trinomial);
            default:
                return new FindFormulaGivenSumProductAndC(trinomial);
        }
    }

    private enum CoefficientVariant {

        /**
         * With a > 0, c > 0 and b < 0, the product c/a and the sum -b/a are both positive, so both
         * roots are positive.
         */
        VARIANT_BOTH_POSITIVE {
            @Override
            public int generateB(int a, int c) {
                return -randomValueAboveDiscriminant(a, c);
            }

            @Override
            public int generateC() {
                return RandomUtils.randomInRange(1, 5);
            }
        },

        /**
         * b > 0 makes the sum -b/a negative while the product stays positive, so both roots are
         * negative.
         */
        VARIANT_BOTH_NEGATIVE {
            @Override
            public int generateB(int a, int c) {
                return randomValueAboveDiscriminant(a, c);
            }

            @Override
            public int generateC() {
                return RandomUtils.randomInRange(1, 5);
            }
        },

        /**
         * A negative c makes the product c/a negative and -4ac positive, so any b keeps real roots
         * of opposite sign.
         */
        VARIANT_DIFFERENT_SIGNS {
            @Override
            public int generateB(int a, int c) {
                return RandomUtils.randomInRange(-11, 11);
            }

            @Override
            public int generateC() {
                return RandomUtils.randomInRange(-11, -1);
            }
        };

        // Picks |b| above sqrt(4ac), so the discriminant stays positive.
        private static int randomValueAboveDiscriminant(int a, int c) {
            // For a = 2 and c = 3, 4ac = 24 and its root is about 4.9, so min = 5 and b^2 is at
            // least 25 > 24; with a and c at most 5, min is at most 11, so the range is never
            // inverted.
            int min = (int) Math.floor(Math.sqrt(4 * a * c)) + 1;
            return RandomUtils.randomInRange(min, 11);
        }

        public abstract int generateB(int a, int c);

        public abstract int generateC();
    }
}
