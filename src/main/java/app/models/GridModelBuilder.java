/*
 * Chainable builder contract for a grid model's id and span size override callback.
 */
package app.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

public interface GridModelBuilder {
    GridModelBuilder id(CharSequence charSequence);

    GridModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}
