/*
 * Holds the generator settings: the variants to draw from and three integer ranges, which
 * BernoulliMeasureGenerator reads as trials, successes and threshold. Equality and hashing both
 * compare all four parts, so equal settings hash alike.
 */
package stats.bernoulli;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.VariantArray;

public class BernoulliSettings implements GeneratorSettings {

    private final VariantArray variants;

    /**
     * Range for trials, the first argument of the exercise.
     */
    private final IntRange firstWeight;

    /**
     * Range for successes; the generator swaps it with trials when it comes out larger.
     */
    private final IntRange secondWeight;

    /**
     * Range for threshold, which feeds p only for ROLL_AT_LEAST_X and KINDER_SURPRISE.
     */
    private final IntRange thirdWeight;

    public BernoulliSettings(
            VariantArray variants,
            IntRange firstWeight,
            IntRange secondWeight,
            IntRange thirdWeight) {
        // Every part is required, so a null throws here rather than later inside the generator.
        this.variants = checkNotNull(variants);
        this.firstWeight = checkNotNull(firstWeight);
        this.secondWeight = checkNotNull(secondWeight);
        this.thirdWeight = checkNotNull(thirdWeight);
    }

    public VariantArray getVariants() {
        return variants;
    }

    public IntRange getThirdWeight() {
        return thirdWeight;
    }

    public IntRange getSecondWeight() {
        return secondWeight;
    }

    public IntRange getFirstWeight() {
        return firstWeight;
    }

    @Override
    public boolean equals(Object other) {
        // Null and foreign types are rejected before the cast, and identity short-cuts the field
        // comparison.
        if (other == null) return false;
        if (!(other instanceof BernoulliSettings)) {
            return false;
        } else if (other == this) {
            return true;
        } else {
            BernoulliSettings r = (BernoulliSettings) other;
            return r.variants.equals(variants) &&
                    r.firstWeight.equals(firstWeight) &&
                    r.secondWeight.equals(secondWeight) &&
                    r.thirdWeight.equals(thirdWeight);
        }
    }

    @Override
    public int hashCode() {
        // Combines the parts as ((62 + variants + first) * 31 + second) * 31 + third, with int
        // wrap-around on overflow.
        int hash = 31 * 2;
        hash += variants.hashCode() + firstWeight.hashCode();
        hash *= 31;
        hash += secondWeight.hashCode();
        hash *= 31;
        hash += thirdWeight.hashCode();
        return hash;
    }
}
