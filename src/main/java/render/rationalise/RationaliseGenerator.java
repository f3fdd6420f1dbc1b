/*
 * Picks a random RationaliseVariant from the settings, which must be a non-null VariantSet of
 * those values, and returns a fresh problem from its create method.
 */
package render.rationalise;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantSet;

/**
 * Генератор вариантов задания.
 */
public class RationaliseGenerator implements ProblemGenerator {
    @Override
    public RationalisedVariant generate(GeneratorSettings settings) {
        RationaliseVariant variant = (RationaliseVariant) ((VariantSet) Preconditions.checkNotNull(settings)).getVariants().randomValue();
        return variant.create();
    }
}
