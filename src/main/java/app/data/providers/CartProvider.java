/*
 * Reads the current cart id from the repository's tokenStore, sends a cart price details query
 * through the repository's API client wrapped by ComposeHelpers.toIoFlow and wrapWithDefaults, and
 * maps the result with fulfilmentAmountMapper into a Single.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.graphql.GetCartPriceDetailsQuery;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;

public final class CartProvider {
    public final CouponRepository component;
    public CartProvider(CouponRepository component) {
        this.component = component;
    }
    public final Single fetchCart() {
        // The cart id is read when fetchCart runs, not when the returned Single is subscribed.
        String cartId = component.tokenStore.getCartId();
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(new RequestBuilder(component.getApi().getClient(), new GetCartPriceDetailsQuery(cartId)))).map(ResponseMapper.fulfilmentAmountMapper);
    }
}
