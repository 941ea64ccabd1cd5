/*
 * Fluent Epoxy builder contract for a model with an empty-state message, id and span size.
 */
package app.dispatch;

public interface EmptyMessageModelBuilder {
    EmptyMessageModelBuilder emptyMessage(String value);
    EmptyMessageModelBuilder id(CharSequence value);
    EmptyMessageModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
}
