/*
 * Which variable is isolated, and from which equation, for substitution.
 */
package linear.substitution;

public enum SubstitutionChoice {

	X_FROM_FIRST_EQUATION,
	Y_FROM_FIRST_EQUATION,

	X_FROM_SECOND_EQUATION,
	Y_FROM_SECOND_EQUATION
}
