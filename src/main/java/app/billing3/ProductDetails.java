/*
 * Immutable holder of one product-type string, created through its nested builder. newBuilder()
 * returns an empty builder, setProductType stores the string, and build() copies it into a new
 * ProductDetails. A missing type is rejected when build() is called, not when it is set.
 */
package app.billing3;

public final class ProductDetails {

  private final String productType;

  /**
   * Reads the type through the builder's static accessor. The ProductParamsBase argument is
   * ignored.
   */
  ProductDetails(ProductDetailsBuilder productDetailsBuilder, ProductParamsBase productParamsBase) {
    this.productType = ProductDetailsBuilder.getProductType(productDetailsBuilder);
  }

  public static ProductDetailsBuilder newBuilder() {
    return new ProductDetailsBuilder(null);
  }

  public final String getProductType() {
    return this.productType;
  }

  public static class ProductDetailsBuilder {

    private String productType;

    ProductDetailsBuilder(ProductParamsBase productParamsBase) {}

    static String getProductType(ProductDetailsBuilder productDetailsBuilder) {
      return productDetailsBuilder.productType;
    }

    public ProductDetails build() {
      // Fails if setProductType was never called or was given null.
      if (productType == null) {
        throw new IllegalArgumentException("Product type must be set");
      }
      return new ProductDetails(this, null);
    }

    /**
     * Returns the same builder so calls can chain. A later call overwrites the earlier value.
     */
    public ProductDetailsBuilder setProductType(String str) {
      this.productType = str;
      return this;
    }
  }
}
