/*
 * Chainable builder contract that pairs an id with an Epoxy span size override callback.
 */
package app.ui.compose;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

public interface SpanSizeModelBuilder {
    SpanSizeModelBuilder id(CharSequence id);

    SpanSizeModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
