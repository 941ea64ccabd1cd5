/*
 * Fluent builder for a product pager model: sets the id, the product, the current index and the
 * product count, each returning the builder for chaining.
 */
package app.product.builders;

import com.app.core.models.AppReplaceableProduct;

public interface ProductPagerModelBuilder {
    ProductPagerModelBuilder currentProductIndex(int index);

    ProductPagerModelBuilder id(CharSequence id);

    ProductPagerModelBuilder numberOfProducts(int count);

    ProductPagerModelBuilder product(AppReplaceableProduct product);
}
