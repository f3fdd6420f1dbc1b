package app.article;

/**
 * Settings of a topic whose level only chooses which variants may be generated.
 */
public final class VariantSet implements GeneratorSettings {
    private final VariantArray variants;

    public VariantSet(VariantArray variants) {
        this.variants = variants;
    }

    /**
     * A single Object[] argument is spread as the varargs. A VariantArray argument picks the other
     * constructor instead.
     */
    public VariantSet(Object... variants) {
        this(new VariantArray(variants));
    }

    public VariantArray getVariants() {
        return this.variants;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VariantSet && this.variants.equals(((VariantSet) obj).variants);
    }

    @Override
    public int hashCode() {
        return this.variants.hashCode();
    }
}
