/*
 * Enumerates four fraction shapes with a root in the bottom; each create builds a random fraction
 * and the multiplier that clears that root. A lone root, or a coefficient times a root, is
 * multiplied by that same root. A sum is multiplied by the difference of the same two terms, and a
 * difference by their sum, so the bottom becomes a difference of squares. Constants and radicands
 * come from weighted index draws over two fixed tables.
 */
package render.rationalise;

import app.util.NumberTheory;
import app.util.RandomUtils;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

public enum RationaliseVariant {
    VARIANT_ROOT() {
        @Override
        public RationalisedVariant create() {
            Root second = randomRoot();
            FractionExpression numerator = new FractionExpression(randomConstant(), second);
            // The multiplier is the same Root instance as the bottom, e.g. c/√n times √n/√n.
            Expression denominator = second;
            return new RationalisedVariant(numerator, denominator);
        }
    },
    VARIANT_PRODUCT() {
        @Override
        public RationalisedVariant create() {
            Root second = randomRoot();
            int b, a;
            // Both numbers are redrawn together whenever the gcd2 test fails, so a kept value of a
            // is always paired with the b it was drawn with.
            do {
                a = RandomUtils.randomInRange(1, 10);
                b = RandomUtils.randomInRange(2, 10);
            } while (NumberTheory.gcd2(a, b) != 1);
            FractionExpression numerator = new FractionExpression(a, new Product(b, second));
            Expression denominator = second;
            return new RationalisedVariant(numerator, denominator);
        }
    },
    VARIANT_SUM() {
        @Override
        public RationalisedVariant create() {
            Constant first = randomConstant();
            Root second = randomRoot();
            // A coin flip decides whether the constant or the root comes first. The multiplier
            // keeps the same order, e.g. (c + √n) with (c − √n), or (√n + c) with (√n − c).
            if (RandomUtils.nextBoolean()) {
                FractionExpression numerator = new FractionExpression(randomConstant(), new Sum(first, second));
                Expression denominator = new Subtraction(first, second);
                return new RationalisedVariant(numerator, denominator);
            } else {
                FractionExpression numerator = new FractionExpression(randomConstant(), new Sum(second, first));
                Expression denominator = new Subtraction(second, first);
                return new RationalisedVariant(numerator, denominator);
            }
        }
    },
    VARIANT_SUBTRACTION() {
        @Override
        public RationalisedVariant create() {
            Constant first = randomConstant();
            Root second = randomRoot();
            if (RandomUtils.nextBoolean()) {
                FractionExpression numerator = new FractionExpression(randomConstant(), new Subtraction(first, second));
                Expression denominator = new Sum(first, second);
                return new RationalisedVariant(numerator, denominator);
            } else {
                FractionExpression numerator = new FractionExpression(randomConstant(), new Subtraction(second, first));
                Expression denominator = new Sum(second, first);
                return new RationalisedVariant(numerator, denominator);
            }
        }
    };

    /**
     * Tables passed to weightedIndex; the chosen index itself becomes the constant or radicand, so
     * table positions are the candidate values.
     */
    private static final int[] CONSTANT_VALUES = new int[]{0, 10, 8, 7, 6, 5, 4, 3, 2, 1, 1};
    private static final int[] ROOT_VALUES = new int[]{0, 0, 10, 8, 0, 6, 4, 4, 0, 0, 4};

    /**
     * Возвращает целое число в допустимом диапазоне.
     */
    private static Constant randomConstant() {
        int i = RandomUtils.weightedIndex(CONSTANT_VALUES);
        return new Constant(i);
    }

    /**
     * Возвращает квадратный корень из случайного числа.
     */
    private static Root randomRoot() {
        // Wraps the drawn index as the radicand of a SquareRoot.
        int i = RandomUtils.weightedIndex(ROOT_VALUES);
        return new SquareRoot(new Constant(i));
    }

    /**
     * Создаёт вариант нового рационализированного знаменателя.
     */
    public abstract RationalisedVariant create();
}
