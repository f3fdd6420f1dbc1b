package app.billing;

import app.billing2.Product;

import com.android.billingclient.api.ProductDetails;

/**
 * Base class wrapping a {@link ProductDetails} behind the app's generic
 * {@link Product} interface.
 */
abstract public class ProductWrapper implements Product
{
    /**
     * Held as given. getId and the billing flow both read from it.
     */
    private final ProductDetails productDetails;

    public ProductWrapper(ProductDetails productDetails)
    {
        this.productDetails = productDetails;
    }

    public final ProductDetails getProductDetails()
    {
        return productDetails;
    }

    @Override
    public String getId()
    {
        return productDetails.getProductId();
    }
}
