/*
 * Wraps an int array as an ordered collection that may hold repeats. Equality and hashing follow
 * the array's order and contents, so {1, 2} and {2, 1} differ. It renders itself inside LaTeX set
 * braces and offers a mean and a copy without duplicates.
 */
package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import app.intlist.IntLists;
import math.expression.FractionExpression;
import math.expression.Expression;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IntegerSet implements LatexFormattable {
    private final int[] elements;

    public IntegerSet(int[] elements) {
        Preconditions.checkNotNull(elements);

        // The caller's array is stored as is and getElements returns that same array, so changes
        // made through either reference show up here.
        this.elements = elements;
    }

    @Override public String toLatex() {
        if (elements.length == 0)
            return "\\emptyset";

        StringBuilder result = new StringBuilder();
        result.append("\\{ ");

        for (int i = 0; i < elements.length; i++) {
            if (i != 0)
                result.append(", ");

            result.append(elements[i]);
        }

        result.append(" \\}");
        return result.toString();
    }

    public boolean isDistinct() {
        Set<Integer> numbers = new HashSet<>();

        for (int i : elements)
            if (!numbers.add(i))
                return false;

        return true;
    }

    public Expression mean() {
        Preconditions.checkArgument(elements.length != 0);

        int sum = 0;

        for (int i : elements)
            sum += i;

        // The sum over the count is collapsed as a fraction expression, so {1, 2, 4} gives 7/3.
        return new FractionExpression(sum, elements.length).collapse();
    }

    public int[] getElements() {
        return elements;
    }

    public IntegerSet withoutDuplicates() {
        List<Integer> l = new ArrayList<>();

        // Keeps the first occurrence of each value in its original order: [3, 1, 3, 2] becomes [3,
        // 1, 2].
        for (int i : getElements())
            if (!l.contains(i))
                l.add(i);

        return new IntegerSet(IntLists.toIntArray(l));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof IntegerSet))
            return false;

        if (obj == this)
            return true;

        IntegerSet a = (IntegerSet) obj;

        return java.util.Arrays.equals(elements, a.elements);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        return prime * result + java.util.Arrays.hashCode(elements);
    }
}
