/*
 * Empty abstract class with no state or behaviour for subclasses.
 */
package app.billing3;

public abstract class BillingConfigBase {
}
