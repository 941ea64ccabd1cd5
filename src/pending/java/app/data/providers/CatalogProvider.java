package app.data.providers;

import app.garvorio.MappedFlow;
import app.garvorio.ProductFlowFactory;
import app.core.loader.AppHelpers;
import app.di.UserSession;
import app.graphql.FetchCartTierVouchersQuery;
import app.instrument.RequestBuilder;
import app.mapping.FlowLimiter;

public final class CatalogProvider {
    public final ProductFlowFactory component;
    public final UserSession session;

    public CatalogProvider(ProductFlowFactory component, UserSession session) {
        this.component = component;
        this.session = session;
    }

    /**
     * Fetches cart tier vouchers through FlowLimiter and then two MappedFlow layers. The numeric
     * arguments are passed as given.
     */
    public final MappedFlow fetchCatalog() {
        // The cart id comes from the injected session, not from the factory.
        String cartId = session.getCartId();
        return new MappedFlow(new MappedFlow(new FlowLimiter(AppHelpers.wrapFlow(new RequestBuilder(component.source.clientProvider.get(), new FetchCartTierVouchersQuery(cartId)).toFlow()), 18), 5), 28);
    }
}
