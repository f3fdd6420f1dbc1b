package arithmetic.mean;

import com.google.common.base.Preconditions;

import latex.Latex;

import math.expression.FractionExpression;

/** This formatter can format number arrays. It can present the arrays as a list
 * or as the mean of their sum. */
public class NumberArrayFormatter {

	/** Returns the sum of the entered array divided by its length, followed by the
		 * resulting value (e.g. <code>\frac{10 + 20 + 30 + 40}{4} = 25</code>) */
	public String formatSum(int[] numbers) {
		Preconditions.checkNotNull(numbers);
		// A single number is allowed, as the mean instance allows it; it shows no "+".
		Preconditions.checkArgument(numbers.length > 0);

		int sum = numbers[0];

		// First sum addend.
		StringBuilder builder = new StringBuilder();
		builder.append(String.valueOf(numbers[0]));

		for (int i = 1; i < numbers.length; i++) {
			sum += numbers[i];

			// Adds following sum operators.
			builder.append(" + ");

			// Appends the next number.
			builder.append(Latex.intOrParenthesized(numbers[i]));
		}

		String output = "";
		output += Latex.fraction(builder.toString(), String.valueOf(numbers.length));
		output += " = ";
		// For example, {1, 2, 4} gives \frac{1 + 2 + 4}{3} = 7 over 3. The simplified form is
		// added only when the fraction is not trivial.
		FractionExpression expr = new FractionExpression(sum, numbers.length);
		output += expr.toLatex();

		if (!expr.isTrivial()) {
			output += " = ";
			output += expr.simplified().toLatex();
		}

		return output;
	}

	/** Returns the entered array in the form of a list,
		 * where the entries are separated with commas. The numbers of the provided array
		 * don't need to be sorted. */
	public String formatList(int[] numbers) {
		Preconditions.checkNotNull(numbers);
		// A single number is allowed here; it prints without a comma.
		Preconditions.checkArgument(numbers.length > 0);

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < numbers.length; i++) {
			if (i != 0) {
				builder.append(", ");
			}

			builder.append(numbers[i]);
		}

		return builder.toString();
	}

}
