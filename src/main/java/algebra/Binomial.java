package algebra;

import app.article.LatexFormattable;
import app.util.NumberTheory;
import com.google.common.base.Preconditions;
import latex.AlignChainBuilder;
import latex.Latex;

/**
 * Models the binomial term $\\binom{n}{k}$ with some methods to describe it.
 * The binomial function may be computed for integral arguments $n \geq k$ with
 * $n$ and $k$ being both non-negative.
 *
 * It is written $\\binom{n}{k}$ (the superscript represents n and the subscript
 * represents k) and its value can be found using the following formula:
 * $\\binom{n}{k} = \\frac{n!}{k!(n - k)!}$
 *
 * For example, $\\binom{8}{5}$ is:
 * $\\binom{8}{5} = \\frac{8!}{5!\\cdot(8 - 5)!} = \\frac{8!}{5! \\cdot 3!}$
 *
 */
public class Binomial implements LatexFormattable {

	/**
	 * The superscript of this binomial function.
	 */
	private final int upper;
	
	/**
	 * The subscript of this binomial function.
	 */
	private final int lower;
	
	/**
	 * Constructs a new Binomial with the given arguments.
	 * @param n the superscript of this binomial
	 * @param k the subscript of this binomial
	 */
	public Binomial(final int n, final int k) {
		// These three checks guarantee 0 <= k <= n, which value()'s recursion relies on to reach
		// its base cases.
		Preconditions.checkArgument(n >= 0);
		Preconditions.checkArgument(k >= 0);
		Preconditions.checkArgument(n >= k);

		this.upper = n;
		this.lower = k;
	}

	@Override public String format() {
		return Latex.binomial(String.valueOf(upper), String.valueOf(lower));
	}
	
	public String stepByStep(AlignChainBuilder prefix) {
		int n = getUpper(), k = getLower(), diff = n - k;
		// Cancels the larger of k! and (n-k)! against n!, leaving the fewest factors in the
		// numerator.
		boolean kIsGreater = Math.max(k, diff) == k;
		int bigCancelled = kIsGreater ? k : diff;
		
		AlignChainBuilder cb = prefix != null ? prefix : new AlignChainBuilder();
		
		cb.addLine(format());
		// initial factorial fraction
		cb.addLine(Latex.fraction(Latex.factorial(n), Latex.factorial(k) + " \\cdot (" + n + " - " + k + ")!"));
		// subtract step
		cb.addLine(Latex.fraction(Latex.factorial(n), Latex.factorial(k) + " \\cdot " + Latex.factorial(diff)));
		// bot accumulates the product of the remaining numerator factors, despite its name. For
		// example, n=8, k=5 gives 6*7*8 = 336.
		int bot = 1;
		
		// beginning factorial expressions
		String top = "" + Latex.strikeThrough(Latex.factorial(bigCancelled));
		for (int i = bigCancelled + 1; i <= n; i++) {
			top += " \\cdot " + i;
			// int arithmetic can overflow here for large n with a small cancelled factor.
			bot *= i;
		}
		String bisection;
		int cancelledExplanatoryFactorial;
		if (kIsGreater) {
			bisection = "" + Latex.strikeThrough(Latex.factorial(k)) + " \\cdot " + Latex.expandedFactorial(diff);
			cancelledExplanatoryFactorial = NumberTheory.factorial(diff);
		} else {
			bisection = "" + Latex.expandedFactorial(k) + " \\cdot " + Latex.strikeThrough(Latex.factorial(diff));
			cancelledExplanatoryFactorial = NumberTheory.factorial(k);
		}

		cb.addLine(Latex.fraction(top, bisection));
		// Shows the remaining numerator product over the factorial that was not cancelled, for
		// example 336/6 for C(8,5).
		cb.addLine(Latex.fraction(Integer.toString(bot), Integer.toString(cancelledExplanatoryFactorial)));
		cb.addLine(String.valueOf(value()));
		
		return cb.build();
	}
	
	public int getLower() {
		return lower;
	}
	
	public int getUpper() {
		return upper;
	}

	/**
	 * Calculates the value of this binomial function.
	 * @return a new positive integer representing the binomial function for the given
	 * superscript and subscript
	 */
	public int value() {
		// Base cases of Pascal's rule; the constructor guarantees the recursion terminates here.
		if(lower == 0 || lower == upper) {
			return 1;
		}
		
		// Pascal's rule C(n,k) = C(n-1,k-1) + C(n-1,k), recomputed with no memoisation, so cost
		// grows like the value itself.
		return new Binomial(upper - 1, lower - 1).value() + new Binomial(upper - 1, lower).value();
	}

	@Override public boolean equals(Object aThat) {
		if (aThat == null)
			return false;
		if (!(aThat instanceof Binomial))
			return false;
		if (aThat == this)
			return true;

		Binomial that = (Binomial) aThat;

		return this.upper == that.upper && this.lower == that.lower;
	}

	@Override public int hashCode() {
		int x = 31;
		// Consistent with equals, since it uses only upper and lower.
		return (upper + x) * x + lower;
	}
}
