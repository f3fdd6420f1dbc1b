/*
 * Produces RadicalComparison problems from RadicalComparisonSettings. A random choice, fixed when
 * only one flag is set, picks one of two kinds. The first kind compares a root with an integer
 * next to its real value, placed on a random side. The second kind compares two roots and redraws
 * until the root with the larger index also has the larger radicand.
 */
package app.exercise.radicals;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.Problem;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Root;

import app.util.RandomUtils;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Generates radical comparison problems.
 */

public class RadicalComparisonGenerator implements ProblemGenerator
{
    private Constant pickRootValue(Root radical)
    {
        double radicand = ((Constant) radical.getRadicand()).getValue();
        double index = ((Constant) radical.getIndex()).getValue();
        // For example, radicand 10 with index 2 gives about 3.16, so the integer offered is 3 or
        // 4.
        double root = Math.pow(radicand, 1 / index);

        int smaller = (int) Math.floor(root);
        int larger = (int) Math.ceil(root);

        return RandomUtils.nextBoolean() ? new Constant(smaller) : new Constant(larger);
    }

    private Root randomRadical(int index)
    {
        // Random radicand from 2 to 20 is drawn again until the root is valid.
        Root root;
        do
            root = new Root(RandomUtils.randomInRange(2, 20), index);
        while (!root.isValid());

        return root;
    }

    /**
     * Returns true for root-against-integer and false for two roots, and with both flags set the
     * result is random.
     */
    private boolean randomOrder(boolean greater, boolean less)
    {
        if (greater && !less)
            return true;

        if (less && !greater)
            return false;

        return RandomUtils.nextBoolean();
    }

    @Override
    public Problem generate(GeneratorSettings generatorSettings)
    {
        RadicalComparisonSettings settings = (RadicalComparisonSettings) checkNotNull(generatorSettings);

        if (randomOrder(settings.isAllowGreater(), settings.isAllowLess()))
        {
            Root root = randomRadical(settings.getRoots().randomValue());
            Constant integer = pickRootValue(root);

            // The integer may land on either side of the comparison.
            if (RandomUtils.nextBoolean())
                return createComparison(root, integer);
            else
                return createComparison(integer, root);
        }

        // Keeps drawing until the index order and the radicand order point the same way, and does
        // not stop until that happens.
        while (true)
        {
            int leftIndex = settings.getRoots().randomValue();
            int rightIndex = settings.getRoots().randomValue();

            Root left = randomRadical(leftIndex);
            Root right = randomRadical(rightIndex);
            int leftRadicand = ((Constant) left.getRadicand()).getValue();
            int rightRadicand = ((Constant) right.getRadicand()).getValue();

            // For example, indices 3 and 2 with radicands 15 and 7 set leftBigger. Equal indices
            // never pass this test, which is why the settings require an index range whose min
            // differs from max.
            boolean leftBigger = leftIndex > rightIndex && leftRadicand > rightRadicand;
            boolean rightBigger = leftIndex < rightIndex && leftRadicand < rightRadicand;
            if (leftBigger || rightBigger)
                return createComparison(left, right);
        }
    }

    /**
     * Both generate paths end here, and a subclass can override this to build a different Problem.
     */
    protected Problem createComparison(Expression left, Expression right)
    {
        return new RadicalComparison(left, right);
    }
}
