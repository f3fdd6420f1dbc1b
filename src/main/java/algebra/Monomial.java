package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import latex.Latex;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

// A sum of monomials (polynomial) is represented by its terms
// This allows having symbolic terms, such as xy or x^2
public class Monomial implements LatexFormattable {
    /**
     * variables[i] is raised to exponents[i]. The arrays are kept as passed, not copied.
     */
    private int coefficient;
    private String[] variables;
    private int[] exponents;

    // Creates a monomial
    // There is no limit as to the number of variables in a term
    //
    // coefficient: the free term number in the monomial (e.g. 7 in 7x^2yz)
    // variables: the variable names (e.g. x, y and z in 7x^2yz)
    // exponents: the exponents of the corresponding variables (e.g. 2, 1 and 1 in 7x^2yz)
    //
    // Preconditions: variables and exponents arrays should have the same length
    public Monomial(int coefficient, String[] variables, int[] exponents) {
        Preconditions.checkNotNull(variables, "Variables array cannot be null.");
        // Empty variable names are rejected with an argument error. Null names throw
        // NullPointerException.
        Preconditions.checkArgument(!Arrays.asList(variables).contains(""));
        if (Arrays.asList(variables).contains(null))
            throw new NullPointerException("Variables array cannot contain null");

        Preconditions.checkNotNull(exponents, "Exponents array cannot be null.");
        // A length mismatch is reported as a state error, not an argument error.
        Preconditions.checkState(variables.length == exponents.length, "Variables and exponents arrays must have the same length.");

        this.coefficient = coefficient;
        this.variables = variables;
        this.exponents = exponents;
    }

    @Override
    public String toLatex() {
        StringBuilder builder = new StringBuilder();

        if (getCoefficient() != 0) {
            // The digit 1 is hidden, and -1 becomes a plain minus, only when some exponent is
            // non-zero. Otherwise, 1 itself is printed.
            if (getCoefficient() == -1 && hasNonZeroExponent())
                builder.append("-");
            else if (getCoefficient() != 1 || !hasNonZeroExponent())
                builder.append(getCoefficient());

            // Every variable is printed, including those with exponent 0. Latex.power decides how
            // each appears.
            for (int i = 0; i < getVariableCount(); i++)
                builder.append(Latex.power(getVariable(i), getExponent(i)));
        }

        return builder.toString();
    }

    public int getCoefficient() {
        return coefficient;
    }

    public int getExponent(int i) {
        return exponents[Preconditions.checkElementIndex(i, exponents.length)];
    }

    public Monomial square() {
    	int[] exponents = this.exponents.clone();
    	
    	// Squaring doubles each exponent and squares the coefficient. Example: 3x^2y becomes
    	// 9x^4y^2.
    	for (int i = 0; i < exponents.length; i++)
    		exponents[i] *= 2;
    
    	return new Monomial(coefficient * coefficient, variables.clone(), exponents);
    }
    public Monomial multiply(int coefficient, Monomial term) {
        Preconditions.checkNotNull(term);

        // The TreeMap merges exponents of shared variables and orders the result's variables by
        // name. Example: (2xy^2) * (3y) with factor 1 gives 6xy^3.
        Map<String, Integer> monomial_map = new TreeMap<String, Integer>();

        for (int i = 0; i < variables.length; i++)
            monomial_map.put(variables[i], exponents[i]);

        for (int i = 0; i < term.getVariableCount(); i++) {
            String v = term.getVariable(i);
            int ex = term.getExponent(i);

            if (monomial_map.containsKey(v))
                monomial_map.put(v, (Integer) monomial_map.get(v) + ex);
            else
                monomial_map.put(v, ex);
        }

        String[] variables = monomial_map.keySet().toArray(new String[0]);
        int[] exponents = new int[monomial_map.size()];

        for (int i = 0; i < monomial_map.size(); i++)
            exponents[i] = (Integer) monomial_map.values().toArray()[i];

        // The extra coefficient argument scales the product.
        return new Monomial(getCoefficient() * term.getCoefficient() * coefficient, variables, exponents);
    }

    public String getVariable(int i) {
        return variables[Preconditions.checkElementIndex(i, variables.length)];
    }

    public int getVariableCount() {
        return variables.length;
    }

    // Returns true if the coefficient is non-zero and there is at least one non-zero exponent in the monomial
    public boolean hasNonZeroExponent() {
        // False for a zero coefficient or no variables, even if exponents exist.
        if (coefficient == 0 || variables.length == 0)
            return false;

        for (int ex : exponents)
            if (ex != 0)
                return true;

        return false;
    }
}
