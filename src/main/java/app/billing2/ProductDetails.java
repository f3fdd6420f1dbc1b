/*
 * Read-only view of a product's price, display name and id.
 */
package app.billing2;

import java.math.BigDecimal;

public interface ProductDetails {
    BigDecimal getPrice();

    String getName();

    String getId();
}
