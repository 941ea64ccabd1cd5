/*
 * Fluent builder contract for an Epoxy model with a string id and a callback that overrides its
 * grid span size.
 */
package addresses.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

public interface SpannedModelBuilder {
    SpannedModelBuilder id(CharSequence charSequence);

    SpannedModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}
