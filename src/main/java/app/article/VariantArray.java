package app.article;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The values a setting may take (variants, relations, divisors, ...); the generator draws one.
 */
public final class VariantArray {
    private final List<?> values;

    public VariantArray(Object... values) {
        // The varargs array is cloned, so later writes by the caller to that array do not change
        // the values.
        this.values = Collections.unmodifiableList(Arrays.asList(values.clone()));
    }

    public List<?> getValues() {
        return this.values;
    }

    /** One of the values, each equally likely. */
    public Object randomValue() {
        // nextInt(0) throws, so an empty VariantArray cannot be drawn from.
        return this.values.get(ThreadLocalRandom.current().nextInt(this.values.size()));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VariantArray && this.values.equals(((VariantArray) obj).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
