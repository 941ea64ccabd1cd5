/*
 * Queries the available payment methods for the current cart and maps the response in two steps:
 * first with labelPairsMapper, then with the payment method mapper from ResponseMappers.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.graphql.GetAvailablePaymentMethodsQuery;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;

public final class WishlistProvider {
    public final CouponRepository component;
    public WishlistProvider(CouponRepository component) {
        this.component = component;
    }
    public final Single fetchWishlist() {
        // The cart id is captured when fetchWishlist runs, so a later cart change needs a new
        // call.
        String cartId = component.tokenStore.getCartId();
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(new RequestBuilder(component.getApi().getClient(), new GetAvailablePaymentMethodsQuery(cartId)))).map(ResponseMapper.labelPairsMapper).map(ResponseMappers.Companion.getPaymentMethodMapper());
    }
}
