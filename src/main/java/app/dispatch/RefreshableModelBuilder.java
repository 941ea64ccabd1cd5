/*
 * Fluent Epoxy builder contract for a model with a no-argument refresh-click listener, span size
 * and id.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public interface RefreshableModelBuilder {
    RefreshableModelBuilder onRefreshClicked(Function0 listener);
    RefreshableModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    RefreshableModelBuilder id(CharSequence value);
}
