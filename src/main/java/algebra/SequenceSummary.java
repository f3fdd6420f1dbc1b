package algebra;

import math.expression.Expression;
import com.google.common.base.Preconditions;

/**
 * Holder class used to summarize common properties of some sequence.
 */
public abstract class SequenceSummary {

    /**
     * @return a string with the given nth term's name.
     */
    public String termName(int n) {
        Preconditions.checkArgument(n >= 1);
        return "a_{" + n + "}";
    }

    /**
     * @return a string that defines the nth term of a sequence.
     */
    public String termDefinition(int n) {
        Preconditions.checkArgument(n >= 1);
        return termName(n) + " = " + getTermValue(n).toLatex();
    }

    /**
     * @return a string with the name of the nth term partial sum.
     */
    public String partialSumName(int n) {
        Preconditions.checkArgument(n >= 1);
        return "S_{" + n + "}";
    }

    /**
     * Returns an expression that represents the partial sum of the sequence.
     * Partial sum is defined as S<sub>n</sub> = a<sub>1</sub> + a<sub>2</sub> + ... + a<sub>n</sub>.
     * 
     * Where the index n starts at the index 1, up to index n.
     * @param n upper summation range.
     * @return an expression that represents the nth partial sum of the sequence.
     */
    public abstract Expression getPartialSum(int n);

    /**
     * Returns an expression that represents the nth term of the sequence.
     * The sequence starts at index 1.
     * 
     * Our a<sub>1</sub>, a<sub>2</sub>, a<sub>3</sub>,...
     * We start the indexing at 1.
     * @param n the placement of the term.
     * @return an expression that is an algebraic representation of the nth term's value.
     */
    public abstract Expression getTermValue(int n);
}
