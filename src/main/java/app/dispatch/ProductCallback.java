/*
 * Receives a product's quantity changes, removals and clicks, each with the AppProduct concerned.
 */
package app.dispatch;

import com.app.ui.models.product.AppProduct;

public interface ProductCallback {
    void onQuantityChanged(AppProduct product, float quantity);
    void onProductRemoved(AppProduct product);
    void onProductClicked(AppProduct product);
}
