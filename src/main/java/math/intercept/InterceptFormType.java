/*
 * Lists the three kinds of intercept-form problem, each of which InterceptFormGenerator maps to
 * its own problem subclass.
 */
package math.intercept;

public enum InterceptFormType {
    FROM_STANDARD_TO_INTERCEPT_FORM,
    WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_POINT,
    WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_A_COEFFICIENT
}
