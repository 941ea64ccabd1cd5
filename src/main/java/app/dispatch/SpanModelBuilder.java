package app.dispatch;

public interface SpanModelBuilder {
    SpanModelBuilder spanSizeOverride(com.airbnb.epoxy.C_2 spanSize);
    SpanModelBuilder id(CharSequence value);
}
