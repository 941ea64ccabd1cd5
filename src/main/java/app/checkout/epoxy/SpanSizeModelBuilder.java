package app.checkout.epoxy;

import com.airbnb.epoxy.C_2;

/**
 * Fluent builder; each call returns the builder for chaining.
 */
public interface SpanSizeModelBuilder {

    SpanSizeModelBuilder id(CharSequence charSequence);

    SpanSizeModelBuilder spanSizeOverride(C_2 spanSizeCallback);

}
