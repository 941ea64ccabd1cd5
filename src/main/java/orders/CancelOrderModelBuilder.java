/*
 * Chainable builder for a cancel-order model that takes an id, the order details, and a
 * one-argument cancel-click listener.
 */
package orders;

import com.app.core.models.AppOrderDetails;

import kotlin.jvm.functions.Function1;

public interface CancelOrderModelBuilder {

    CancelOrderModelBuilder id(CharSequence id);

    CancelOrderModelBuilder data(AppOrderDetails data);

    CancelOrderModelBuilder onCancelOrderClicked(Function1 listener);
}
