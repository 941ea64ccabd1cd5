/*
 * Declares the fluent builder for the products carousel Epoxy model. Each setter returns the
 * builder, so calls can be chained.
 */
package app.navigation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.ui.models.AppHomeItem;

import app.collections.view.ListMarker;
import app.dispatch.ProductCallback;
import app.dispatch.StockCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ProductsCarouselModelBuilder {
    ProductsCarouselModelBuilder callback(ProductCallback productCallback);

    ProductsCarouselModelBuilder homeItem(AppHomeItem appHomeItem);

    /**
     * Epoxy uses the id to tell models apart when diffing, so each carousel added needs a distinct
     * id.
     */
    ProductsCarouselModelBuilder id(CharSequence charSequence);

    ProductsCarouselModelBuilder onProductBecomeFullImpression(Function1 function1);

    ProductsCarouselModelBuilder onViewAllClick(Function0 function0);

    /**
     * Takes Epoxy's visibility listener, which is called when the carousel's visibility state
     * changes.
     */
    ProductsCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ProductsCarouselModelBuilder products(ListMarker listMarker);

    ProductsCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ProductsCarouselModelBuilder stockCallBacks(StockCallbacks stockCallbacks);
}
