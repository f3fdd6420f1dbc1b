/*
 * Immutable ordered pair of ints, rendered in LaTeX as its two values separated by a comma inside
 * parentheses. Equality and hashing use both values in order, so (1, 2) differs from (2, 1).
 */
package algebra;

import app.article.LatexFormattable;
import latex.Latex;

public class Pair implements LatexFormattable {
	private final int first;
	private final int second;
	
	public Pair(int first,int second) {
		this.first=first;
		this.second=second;
	}

	@Override public String toLatex() {
		StringBuilder builder=new StringBuilder();
		builder.append(first);
		builder.append(", ");
		builder.append(second);
		return Latex.parenthesize(builder.toString());
	}

	public int getFirst() {
		return first;
	}
	
	public int getSecond() {
		return second;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;

		if (!(obj instanceof Pair))
			return false;

		if (obj == this)
			return true;

		Pair that = (Pair) obj;

		return this.getFirst() == that.getFirst() && this.getSecond() == that.getSecond();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + first;
		return prime * result + second;
	}

	}
