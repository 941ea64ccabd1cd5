/*
 * Minimal fluent Epoxy builder contract: only an id and a span-size override.
 */
package app.dispatch;

public interface SimpleModelBuilder {
    SimpleModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    SimpleModelBuilder id(CharSequence value);
}
