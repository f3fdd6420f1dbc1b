/*
 * Abstract holder of a nullable product id, built by b as b_2.
 */
package app.event;

public abstract class ProductData {
    public static ProductData b(Integer productId) {
        return new b_2(productId);
    }

    public abstract Integer a();
}
