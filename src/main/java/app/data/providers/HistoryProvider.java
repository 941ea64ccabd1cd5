/*
 * Sends a mutation that sets the order source on the current cart and exposes only its completion.
 * The wrapped Single is turned into a Completable, so the response value is not passed on.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import app.graphql.SetOrderSourceOnCartMutation;
import app.instrument.RequestBuilder;
import app.ui.compose5.ComposeHelpers;

public final class HistoryProvider {
    public final CouponRepository component;

    public HistoryProvider(CouponRepository holder) {
        this.component = holder;
    }

    public final CompletableFromSingle loadHistory() {
        String cartId = component.tokenStore.getCartId();
        RequestBuilder request = new RequestBuilder(component.getApi().getClient(), new SetOrderSourceOnCartMutation(cartId));
        request.mode = 2;
        // CompletableFromSingle passes on errors from the request but drops the success value, so
        // callers receive no response data.
        return new CompletableFromSingle<>(ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)));
    }
}
