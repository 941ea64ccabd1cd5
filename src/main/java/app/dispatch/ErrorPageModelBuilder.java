/*
 * Fluent Epoxy builder contract for an error-page model whose refresh click listener is a
 * no-argument Kotlin function.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public interface ErrorPageModelBuilder {
    ErrorPageModelBuilder id(CharSequence value);
    ErrorPageModelBuilder onRefreshClickListener(Function0 listener);
    ErrorPageModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
}
