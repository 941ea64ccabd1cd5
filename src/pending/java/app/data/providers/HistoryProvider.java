package app.data.providers;

import app.garvorio.CouponRepository;
import app.completable.CompletableWrapper;
import app.graphql.SetOrderSourceOnCartMutation;
import app.instrument.RequestBuilder;
import app.support.AppHelpers;
import app.ui.compose5.ComposeHelpers;

public final class HistoryProvider {
    public final CouponRepository component;

    public HistoryProvider(CouponRepository holder) {
        this.component = holder;
    }

    /**
     * Sends SetOrderSourceOnCartMutation and only completes, with no value. The cart id is read
     * when this is called, not when the provider is built.
     */
    public final CompletableWrapper loadHistory() {
        String cartId = component.tokenStore.getCartId();
        RequestBuilder request = new RequestBuilder(component.checkoutAdapter.clientProvider.get(), new SetOrderSourceOnCartMutation(cartId));
        request.mode = 2;
        return new CompletableWrapper(AppHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)), 2);
    }
}
