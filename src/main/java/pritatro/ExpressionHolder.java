/*
 * Wraps a non-null VariantArray as generator settings. Equality and hash code are delegated to the
 * wrapped array, so holders of equal arrays are equal and hash alike.
 */
package pritatro;

import com.google.common.base.Preconditions;

import app.article.VariantArray;
import app.article.GeneratorSettings;

public class ExpressionHolder implements GeneratorSettings {

	private final VariantArray expression;

	public ExpressionHolder(VariantArray expression) {
		this.expression = Preconditions.checkNotNull(expression);
	}

	public VariantArray getExpression() {
		return expression;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof ExpressionHolder)) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		return ((ExpressionHolder) obj).expression.equals(expression);
	}

	@Override
	public int hashCode() {
		return 31 + expression.hashCode();
	}
}
