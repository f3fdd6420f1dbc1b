/*
 * Callback that AdRemovalManager.markPurchased invokes with each newly recorded product id.
 */
package app.billing2;

public interface PurchaseListener {

    void onProductPurchased(String id);

}
