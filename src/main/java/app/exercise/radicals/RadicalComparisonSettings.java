/*
 * Generator settings with final fields: a range of root indices and two flags choosing which
 * problem kinds may appear. The constructor requires a non-null range whose min and max differ,
 * and at least one flag set. equals and hashCode compare all three fields.
 */
package app.exercise.radicals;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;

/**
 * Specifies settings for {@link RadicalComparisonGenerator}s.
 */
public class RadicalComparisonSettings implements GeneratorSettings
{

    private final IntRange roots;
    /**
     * When true, the generator may produce a root compared with an integer.
     */
    private final boolean allowGreater;
    /**
     * When true, the generator may produce a comparison of two roots.
     */
    private final boolean allowLess;

    public RadicalComparisonSettings(IntRange roots, boolean allowGreater, boolean allowLess)
    {
        checkNotNull(roots);
        // The two-root path redraws until the indices differ, so a single-value range could never
        // complete it.
        checkArgument(roots.getMin() != roots.getMax());
        // At least one problem kind must be allowed.
        checkArgument(allowGreater || allowLess);

        this.roots = roots;
        this.allowGreater = allowGreater;
        this.allowLess = allowLess;
    }


    public IntRange getRoots()
    {
        return roots;
    }

    public boolean isAllowGreater()
    {
        return allowGreater;
    }

    public boolean isAllowLess()
    {
        return allowLess;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;

        if (!(obj instanceof RadicalComparisonSettings))
            return false;

        // The identity check comes after the type checks, so it only saves the field comparison.
        if (obj == this)
            return true;

        RadicalComparisonSettings rhs = (RadicalComparisonSettings) obj;
        return rhs.roots.equals(roots)
                && rhs.allowGreater == allowGreater
                && rhs.allowLess == allowLess;
    }

    @Override
    public int hashCode()
    {
        // Combines the same fields that equals uses with multiplier 31, so equal settings get
        // equal hashes; each flag contributes 1 or 0.
        int h = 1;
        h = 31 * h + roots.hashCode();
        h = 31 * h + (allowGreater ? 1 : 0);
        h = 31 * h + (allowLess ? 1 : 0);
        return h;
    }
}
