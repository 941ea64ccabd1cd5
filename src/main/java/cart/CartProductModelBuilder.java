/*
 * Fluent builder contract for a cart product model: an id and a cart product, with each setter
 * returning the builder so calls can chain.
 */
package cart;

import com.app.ui.models.product.AppProduct;

public interface CartProductModelBuilder {
    CartProductModelBuilder id(CharSequence charSequence);

    CartProductModelBuilder product(AppProduct.CartProduct cartProduct);
}
