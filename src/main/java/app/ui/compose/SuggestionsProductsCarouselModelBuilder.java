/*
 * Fluent builder contract for the suggestions carousel model; every setter returns the builder and
 * supplies the product list, a loading flag, a ProductCallback or an id.
 */
package app.ui.compose;

import app.collections.view.ListMarker;
import app.dispatch.ProductCallback;

public interface SuggestionsProductsCarouselModelBuilder {
    SuggestionsProductsCarouselModelBuilder callback(ProductCallback productCallback);

    SuggestionsProductsCarouselModelBuilder id(CharSequence id);

    SuggestionsProductsCarouselModelBuilder loading(boolean loading);

    SuggestionsProductsCarouselModelBuilder products(ListMarker products);
}
