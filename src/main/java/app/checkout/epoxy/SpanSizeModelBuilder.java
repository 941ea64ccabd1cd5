/*
 * Chained setter contract that gives a list model an id and an Epoxy span size override callback.
 */
package app.checkout.epoxy;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

public interface SpanSizeModelBuilder {

    SpanSizeModelBuilder id(CharSequence charSequence);

    SpanSizeModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

}
