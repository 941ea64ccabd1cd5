/*
 * Fluent builder contract for a product-list model taking a ListMarker of products plus product
 * and stock callbacks.
 */
package app.dispatch;

public interface ProductsModelBuilder {
    ProductsModelBuilder products(app.collections.view.ListMarker value);
    ProductsModelBuilder id(CharSequence value);
    ProductsModelBuilder callback(ProductCallback callback);
    ProductsModelBuilder stockCallBacks(StockCallbacks callBacks);
}
