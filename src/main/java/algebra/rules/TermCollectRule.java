package algebra.rules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Sum;

/**
 * Combines like terms by base and adds up the bare constants.
 */
public class TermCollectRule extends NaryRuleBase {

	// Extract the coefficient from a term
	private int coefficientOf(Expression expr) {
		// Only a leading constant factor counts; 3·x gives 3, while x·3 gives 1.
		if (expr instanceof Product) {
			Expression first = ((Product) expr).getOperands()[0];
			if (first instanceof Constant) {
				return ((Constant) first).value();
			}
		} else if (expr instanceof NegateExpression) {
			// Each negation flips the sign, so -(3·x) has coefficient -3.
			return -coefficientOf(((NegateExpression) expr).getOperand());
		}
		return 1;
	}

	// Extract the non-numeric base from a term
	private Expression baseOf(Expression expr) {
		if (expr instanceof Product) {
			Expression[] operands = ((Product) expr).getOperands();
			if (operands[0] instanceof Constant) {
				if (operands.length == 2) {
					return operands[1];
				} else {
					// More than one remaining factor is rewrapped as a product, so 2·x·y has base
					// x·y.
					return new Product(Arrays.copyOfRange(operands, 1, operands.length));
				}
			}
		} else if (expr instanceof NegateExpression) {
			return baseOf(((NegateExpression) expr).getOperand());
		}
		return expr;
	}

	@Override
	protected boolean canApply(Expression[] operands) {

		// Track seen bases and constant count
		Set<Expression> seenBases = new HashSet<>();
		int constantCount = 0;

		for (Expression operand : operands) {
			if (operand instanceof Constant) {

				// If more than 1 constant
				constantCount++;
				if (constantCount > 1) {
					return true;
				}
			} else {

				// If same base appears twice
				Expression base = baseOf(operand);
				// Bases are matched through equals and hashCode, so structurally equal bases
				// merge.
				if (seenBases.contains(base)) {
					return true;
				}
				seenBases.add(base);
			}
		}

		return false;
	}

	@Override
	protected Expression rewrite(Expression[] operands) {

		// Map to hold coefficient for each base; sum of constants
		Map<Expression, Constant> coefficients = new LinkedHashMap<>();
		// The coefficient and constant sums are ints and can overflow silently.
		int constantSum = 0;

		for (Expression operand : operands) {
			if (operand instanceof Constant) {

				// Accumulate constants separately
				constantSum += ((Constant) operand).value();
			} else {

				// Collect coefficients for each base
				Expression base = baseOf(operand);
				int coeff = coefficientOf(operand);
				if (coefficients.containsKey(base)) {
					int current = coefficients.get(base).value();
					coefficients.put(base, new Constant(current + coeff));
				} else {
					coefficients.put(base, new Constant(coeff));
				}
			}
		}

		// Build list of terms with only non-zero coefficients
		List<Expression> terms = new ArrayList<>();
		for (Expression base : coefficients.keySet()) {
			// For x + 2·x - x, the coefficient is 2, giving 2·x. A coefficient of 0 drops the
			// term.
			switch (coefficients.get(base).value()) {

			// Special cases for -1, 0, 1
			case -1:
				terms.add(new NegateExpression(base));
				break;
			case 0:
				break;
			case 1:
				terms.add(base);
				break;
			default:
				// Negative coefficients are written as the negation of a positive product, which
				// coefficientOf reads back with the same sign.
				if (coefficients.get(base).value() < 0) {
					terms.add(new NegateExpression(
							new Product(-coefficients.get(base).value(), base)));
				} else {
					terms.add(new Product(coefficients.get(base).value(), base));
				}
				break;
			}
		}

		// Append the constant sum if non-zero
		if (constantSum != 0) {
			terms.add(new Constant(constantSum));
		}

		// Construct actual return
		if (terms.isEmpty()) {
			// If everything cancels, the result is zero, and a single term is returned unwrapped.
			return new Constant(0);
		} else if (terms.size() == 1) {
			return terms.get(0);
		} else {
			return new Sum(terms.toArray(new Expression[0]));
		}
	}
}
