/*
 * Wraps one purchase-token string built through PurchaseTokenBuilder. The builder collects the
 * token, and build() rejects null. It then creates an empty PurchaseToken and fills its field
 * through the static setToken helper.
 */
package app.billing3;

public final class PurchaseToken {

  private String token;

  PurchaseToken(Object solver) {}

  public static PurchaseTokenBuilder newBuilder() {
    return new PurchaseTokenBuilder(null);
  }

  /**
   * This is the only writer of the token field, which is not final so the builder can assign it
   * after construction.
   */
  static void setToken(PurchaseToken purchaseToken, String str) {
    purchaseToken.token = str;
  }

  public String getToken() {
    return token;
  }

  public static final class PurchaseTokenBuilder {

    private String token;

    PurchaseTokenBuilder(Object solver) {}

    public PurchaseToken build() {
      String str = this.token;
      if (str == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      PurchaseToken purchaseToken = new PurchaseToken(null);
      PurchaseToken.setToken(purchaseToken, str);
      return purchaseToken;
    }

    /**
     * Chainable. The value is checked only later, in build().
     */
    public PurchaseTokenBuilder setToken(String str) {
      this.token = str;
      return this;
    }
  }
}
