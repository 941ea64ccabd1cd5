/*
 * Fluent Epoxy builder contract for a single product item: the AppProduct, its ProductCallback and
 * StockCallbacks, Compose padding values, span size, id, and no-argument listeners for partial and
 * full visibility.
 */
package app.dispatch;

import androidx.compose.foundation.layout.PaddingValues;

import com.app.ui.models.product.AppProduct;

import kotlin.jvm.functions.Function0;

public interface ProductItemModelBuilder {
    ProductItemModelBuilder callback(ProductCallback callback);
    ProductItemModelBuilder paddingValues(PaddingValues values);
    ProductItemModelBuilder product(AppProduct product);
    ProductItemModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    ProductItemModelBuilder onPartiallyVisible(Function0 listener);
    ProductItemModelBuilder id(CharSequence id);
    ProductItemModelBuilder stockCallBacks(StockCallbacks callBacks);
    ProductItemModelBuilder onFullyVisible(Function0 listener);
}
