package linear.substitution;

/**
 * The texts of a substitution solution for one choice of the variable and equation to isolate it
 * from.
 */
interface SubstitutionFormat {
	/**
	 * Package-private: only classes in linear.substitution can implement or use it.
	 */
	String getEquationWithSolution();

	String getFinalSolution();

	String getIsolatedEquation();

	String getMultipliedEquation();

	String getRearrangedEquation();

	String getReducedEquation();

	String getSolutionStatement();

	String getSubstitutedEquation();

	String getVariableSubstitution();

	boolean hasConstantTerm();

	boolean isReversed();

	boolean needsDivision();
}
