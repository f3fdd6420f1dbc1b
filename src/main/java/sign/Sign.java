/*
 * Plus and minus signs with ASCII and display symbols; minus displays as a long dash, not a
 * hyphen.
 */
package sign;

import app.article.LatexFormattable;

public enum Sign implements LatexFormattable
{
	PLUS {
		public String getAsciiSymbol()
		{
			return "+";
		}

		public String getSymbol()
		{
			return "+";
		}
	},
	MINUS {
		public String getAsciiSymbol()
		{
			return "-";
		}

		public String getSymbol()
		{
			return "—";
		}
	};

	public abstract String getSymbol();

}
