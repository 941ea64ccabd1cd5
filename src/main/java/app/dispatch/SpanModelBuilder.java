/*
 * Minimal fluent Epoxy builder contract offering only span-size override and id setters.
 */
package app.dispatch;

public interface SpanModelBuilder {
    SpanModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSize);
    SpanModelBuilder id(CharSequence value);
}
