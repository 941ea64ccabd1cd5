/*
 * Sends a mutation that sets the green option flag on the current cart and maps the response with
 * availabilityFlagMapper into a Single.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.graphql.UpdateCartGreenOptionMutation;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;

public final class FavoritesProvider {
    public final CouponRepository component;
    public FavoritesProvider(CouponRepository component) {
        this.component = component;
    }
    public final Single fetchFavorites(boolean greenOption) {
        String cartId = component.tokenStore.getCartId();
        RequestBuilder request = new RequestBuilder(component.getApi().getClient(), new UpdateCartGreenOptionMutation(cartId, greenOption));
        // mode is set to 2 before the request is wrapped. Every mutation in these providers sets
        // this value, while the queries leave mode unchanged.
        request.mode = 2;
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)).map(ResponseMapper.availabilityFlagMapper);
    }
}
