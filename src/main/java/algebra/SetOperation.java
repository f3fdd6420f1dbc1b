/*
 * Defines union, intersection and difference of IntegerSet values as enum constants, each of which
 * overrides apply and returns its two symbols for HTML and LaTeX. Each apply builds a new set from
 * the element arrays of its operands and does not change them, and the results list elements from
 * a first, in a's order. Membership is tested by linear search, so the work grows with the product
 * of the two sizes.
 */
package algebra;

import app.intlist.IntLists;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public enum SetOperation {
    UNION {
        @Override
        public IntegerSet apply(IntegerSet a, IntegerSet b) {
            Preconditions.checkNotNull(a);
            Preconditions.checkNotNull(b);
            ArrayList<Integer> result = new ArrayList<Integer>();
            // The elements of a are copied without a duplicate check; an element of b is added
            // only if it is not already in the result, so {1,2} with {2,3} gives [1,2,3].
            for (int n : a.getElements()) {
                result.add(n);
            }
            for (int n : b.getElements()) {
                if (result.contains(n)) {
                    continue;
                }
                result.add(n);
            }
            return new IntegerSet(IntLists.toIntArray(result));
        }

        @Override
        public String getHtmlSymbol() {
            return "&#8746;";
        }

        @Override
        public String getLatexSymbol() {
            return "\\cup";
        }
    }, 
    INTERSECTION {
        @Override
        public IntegerSet apply(IntegerSet a, IntegerSet b) {
            Preconditions.checkNotNull(a);
            Preconditions.checkNotNull(b);
            ArrayList<Integer> result = new ArrayList<Integer>();
            // Keeps only the elements of a that also appear in b, in a's order.
            for (int n : a.getElements()) {
                if (!IntLists.contains2(b.getElements(), n)) {
                    continue;
                }
                result.add(n);
            }
            for (int n : b.getElements()) {
                if (result.contains(n)) {
                    continue;
                }
                if (!IntLists.contains2(a.getElements(), n)) {
                    continue;
                }
                result.add(n);
            }
            return new IntegerSet(IntLists.toIntArray(result));
        }

        @Override
        public String getHtmlSymbol() {
            return "&#8745;";
        }

        @Override
        public String getLatexSymbol() {
            return "\\cap";
        }
    }, 
    SUBTRACTION {

        @Override
        public IntegerSet apply(IntegerSet a, IntegerSet b) {
            Preconditions.checkNotNull(a);
            Preconditions.checkNotNull(b);
            ArrayList<Integer> result = new ArrayList<Integer>();
            // Keeps the elements of a that are absent from b, so {1,2,3} minus {2} gives [1,3].
            for (int n : a.getElements()) {
                if (IntLists.contains2(b.getElements(), n)) {
                    continue;
                }
                result.add(n);
            }
            return new IntegerSet(IntLists.toIntArray(result));
        }

        @Override
        public String getHtmlSymbol() {
            // The HTML symbol for the difference is a single backslash character.
            return "\\";
        }

        @Override
        public String getLatexSymbol() {
            return "\\setminus";
        }

    };
    /**
     * Each constant supplies its own body, so a new operation must override all three abstract
     * methods.
     */
    public abstract IntegerSet apply(IntegerSet a, IntegerSet b);
    
    public abstract String getHtmlSymbol();
    
    public abstract String getLatexSymbol();
}
