/*
 * Holds the three ranges that drive linear system generation. The first lists the allowed
 * solution-count cases, the second bounds the random coefficients, and the third bounds the
 * multipliers that build right-hand sides. It is an immutable value object: equals and hashCode
 * both use all three ranges.
 */
package linearequation;

import app.article.GeneratorSettings;
import app.article.IntRange;
import com.google.common.base.Preconditions;

/**
 * Listing of the parameter bounds for linear system generator algorithms.
 * 
 *
 */
public class RowTriple implements GeneratorSettings
{

    private final IntRange firstRow;

    private final IntRange secondRow;

    private final IntRange thirdRow;

    /**
     * Initializes the parameters with validation.
     */
    public RowTriple( IntRange firstRow, IntRange secondRow, IntRange thirdRow )
    {
        // Must precede the getMax check, so a null first range fails as a precondition rather than
        // when the range is first used.
        Preconditions.checkNotNull( firstRow );

        // The cases are numbered 0 to 2
        Preconditions.checkArgument( firstRow.getMax() <= 2 );

        this.firstRow = firstRow;
        this.secondRow = Preconditions.checkNotNull( secondRow );
        this.thirdRow = Preconditions.checkNotNull( thirdRow );
    }

    public IntRange getSecondRow()
    {
        return secondRow;
    }

    public IntRange getThirdRow()
    {
        return thirdRow;
    }

    public IntRange getFirstRow()
    {
        return firstRow;
    }

    @Override
    public boolean equals( Object other )
    {
        if ( other == null ) return false;
        // Checking the type first also rejects a null argument, and it makes the cast below safe.
        if ( !( other instanceof RowTriple ) ) return false;
        if ( other == this ) return true;
        RowTriple i = (RowTriple) other;
        return i.firstRow.equals( firstRow ) && i.secondRow.equals( secondRow ) &&
                i.thirdRow.equals( thirdRow );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds the three range hashes in field order with 31, matching the three fields equals
        // compares, so equal triples hash alike.
        result = prime * result + firstRow.hashCode();
        result = prime * result + secondRow.hashCode();
        result = prime * result + thirdRow.hashCode();
        return result;
    }
}
