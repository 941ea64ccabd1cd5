/*
 * Applies store credit to the current cart or removes it, depending on the flag, by sending one of
 * two mutations through the repository's API client. Each branch maps its response with its own
 * mapper: nestedAmountMapper after applying and discountAmountMapper after removing.
 */
package app.data.providers;

import app.garvorio.CouponRepository;
import app.di.UserSession;
import app.graphql.ApplyStoreCreditToCartMutation;
import app.graphql.RemoveStoreCreditFromCartMutation;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;

public final class OrdersProvider {
    public final CouponRepository component;
    public OrdersProvider(CouponRepository component) {
        this.component = component;
    }
    public final Single fetchOrders(boolean applyCredit) {
        UserSession userSession = component.tokenStore;
        // When true, the apply mutation is sent and the method returns early. When false, control
        // falls through to the remove mutation; for example, fetchOrders(false) sends
        // RemoveStoreCreditFromCartMutation.
        if (applyCredit) {
            String cartId = userSession.getCartId();
            RequestBuilder request = new RequestBuilder(component.getApi().getClient(), new ApplyStoreCreditToCartMutation(cartId));
            request.mode = 2;
            return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)).map(ResponseMapper.nestedAmountMapper);
        }
        // The cart id is read again here, inside the remove path only, at the moment fetchOrders
        // is called.
        String cartId = userSession.getCartId();
        RequestBuilder request = new RequestBuilder(component.getApi().getClient(), new RemoveStoreCreditFromCartMutation(cartId));
        request.mode = 2;
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request)).map(ResponseMapper.discountAmountMapper);
    }
}
