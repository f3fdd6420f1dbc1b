/*
 * Wraps the details of a one-time product and adds nothing to ProductWrapper.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

final public class InAppProduct extends ProductWrapper
{
    public InAppProduct(ProductDetails productDetails)
    {
        super(productDetails);
    }
}
