/*
 * Declares a callback that receives a product together with a float price.
 */
package app.cart.sync;

import com.app.ui.models.product.AppProduct;

public interface ProductPriceListener {
    void accept(AppProduct productApp, float price);
}
