/*
 * Produces random exercises from a BernoulliSettings. A variant is drawn from a bag weighted by
 * its valueCount. The three ranges then supply trials, successes and threshold, in that order.
 */
package stats.bernoulli;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantArray;

import app.util.WeightedRandomBag;

import java.util.List;

public class BernoulliMeasureGenerator implements
        ProblemGenerator {

    /**
     * Each variant goes into the bag with its valueCount as weight: 1 for the coin variants and 2
     * for the rest.
     */
    private BernoulliVariant findVariant(
            VariantArray variantSet) {
        WeightedRandomBag bag = new WeightedRandomBag();
        for (BernoulliVariant variant : (List<BernoulliVariant>) variantSet.getValues()) {
            bag.add(variant, variant.valueCount());
        }
        return (BernoulliVariant) Preconditions.checkNotNull((BernoulliVariant)
                bag.pickWeighted());
    }

    @Override
    public BernoulliMeasureExercise generate(
            GeneratorSettings generatorSettings) {
        BernoulliSettings settings = (BernoulliSettings)
                Preconditions.checkNotNull(generatorSettings);
        BernoulliVariant variant = findVariant(
                settings.getVariants());
        int k = settings.getFirstWeight().randomValue();
        int s = settings.getSecondWeight().randomValue();
        int t = settings.getThirdWeight().randomValue();
        // successes must not exceed trials
        if (s > k) {
            // An XOR swap exchanges the two values without a temporary, so s = 5, k = 3 becomes s
            // = 3, k = 5. Equal values skip the swap because the comparison is strict.
            s ^= k;
            k ^= s;
            s ^= k;
        }
        return new BernoulliMeasureExercise(
                variant, k, s, t);
    }
}
