package algebra;

/**
 * Models a linear factor that represents a non-zero
 * polynomial with a single root and can be represented as a
 * constant + one variable multiplied by a constant.
 *
 *
 */
public class LinearFactor extends Polynomial {

    /**
     * Stored as the polynomial x - root, which is the constant -root plus 1 times x.
     */
    public LinearFactor(final char variable, final int root) {
        super(variable, new int[] {-root, 1});
    }

    @Override
    public String toLatex() {
        final int k = root();
        String asLatex = "" + getVariable();

        // The sign is flipped for display. Root -3 prints x+3, root 3 prints x-3, and root 0
        // prints just the variable.
        if (k < 0) {
            asLatex += "+";
            asLatex += (-k);
        } else if (k > 0) {
            asLatex += "-";
            asLatex += k;
        }
        return asLatex;
    }

    /**
     * @return the root
     */
    public int root() {
        // Coefficient 0 is -root, so negating it recovers the root.
        return -super.getCoefficient(0);
    }
}
