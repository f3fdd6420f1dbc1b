package app.article;

/**
 * Settings of a topic whose level only sets a range, such as how many terms to generate.
 */
public final class Options implements GeneratorSettings {
    private final IntRange range;

    public Options(IntRange range) {
        this.range = range;
    }

    public IntRange getRange() {
        return this.range;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at the range, so two levels with the same range compare equal.
        return obj instanceof Options && this.range.equals(((Options) obj).range);
    }

    @Override
    public int hashCode() {
        return this.range.hashCode();
    }
}
