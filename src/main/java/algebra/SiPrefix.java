/*
 * Each SI prefix carries its name, a plain symbol, a display symbol and its power of ten. The
 * values are set once in the constructor and read only through the getters.
 */
package algebra;

public enum SiPrefix {
	/**
	 * Constants run from largest to smallest exponent. Only MICRO and NONE have plain and display
	 * symbols that differ.
	 */
	EXA("exa", "E", "E", +18), PETA("peta", "P", "P", +15), TERA("tera", "T", "T", +12), GIGA("giga", "G", "G", +9), MEGA("mega", "M", "M", +6), KILO(
			"kilo", "k", "k", +3), HECTO("hecto", "h", "h", +2), DECA("deca", "da", "da",
					+1), NONE("none", "", "\u2205", 0), DECI("deci", "d", "d", -1), CENTI("centi", "c", "c",
							-2), MILLI("milli", "m", "m", -3), MICRO("micro", "{\\mu}", "\u00b5", -6), NANO(
									"nano", "n", "n",
									-9), PICO("pico", "p", "p", -12), FEMTO("femto", "f", "f", -15), ATTO("atto", "a",
											"a", -18);

	private String word;
	private String asciiSymbol, unicodeSymbol;
	/**
	 * This is the power of ten, so KILO's +3 means a factor of 1000.
	 */
	private int exponent;

	SiPrefix(String word, String asciiSymbol, String unicodeSymbol, int exponent) {
		this.word = word;
		this.asciiSymbol = asciiSymbol;
		this.unicodeSymbol = unicodeSymbol;
		this.exponent = exponent;
	}

	public int getExponent() {
		return exponent;
	}

	public String getUnicodeSymbol() {
		return unicodeSymbol;
	}

	public String getAsciiSymbol() {
		return asciiSymbol;
	}

	public String getWord() {
		return word;
	}
}
