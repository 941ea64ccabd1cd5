package app.data.providers;

import app.garvorio.CouponRepository;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable;
import app.di.UserSession;
import app.graphql.SetBillingAddressAndGetShippingMethodsMutation;
import app.graphql.SetShippingAddressOnCartMutation;
import app.instrument.RequestBuilder;
import app.response.ResponseMapper;
import io.reactivex.rxjava3.core.Single;
import app.ui.compose5.ComposeHelpers;

public final class RatingProvider {
    public final CouponRepository component;
    public RatingProvider(CouponRepository component) {
        this.component = component;
    }
    /**
     * Builds two mutations for the same addressId. The shipping-address one only completes; the
     * billing one returns shipping methods. Both are joined in SingleDelayWithCompletable and mapped to
     * shipping methods.
     */
    public final Single fetchRating(int addressId) {
        UserSession userSession = component.tokenStore;
        String cartId = userSession.getCartId();
        RequestBuilder shippingRequest = new RequestBuilder(component.getApi().getClient(), new SetShippingAddressOnCartMutation(cartId, addressId));
        shippingRequest.mode = 2;
        CompletableFromSingle shipping = new CompletableFromSingle<>(ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(shippingRequest)));
        // The cart id is read a second time, from the same session, for the billing request.
        String billingCartId = userSession.getCartId();
        RequestBuilder billingRequest = new RequestBuilder(component.getApi().getClient(), new SetBillingAddressAndGetShippingMethodsMutation(billingCartId, addressId));
        billingRequest.mode = 2;
        Single billing = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(billingRequest)).map(ResponseMapper.productListMapper);
        // SingleDelayWithCompletable receives billing before shipping (shipping completes first, then
        // billing runs); keep this argument order when editing.
        return new SingleDelayWithCompletable<>(billing, shipping).map(ResponseMappers.Companion.getDeliveryMethodMapper());
    }
}
