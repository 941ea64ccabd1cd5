/*
 * Fluent builder for a countdown model: id, expiry time and a time-up callback, each chainable.
 */
package app.product.builders;

import kotlin.jvm.functions.Function0;

public interface CountdownModelBuilder {
    CountdownModelBuilder expiryTime(long expiryTime);

    CountdownModelBuilder id(CharSequence id);

    CountdownModelBuilder onTimeUpListener(Function0 listener);
}
