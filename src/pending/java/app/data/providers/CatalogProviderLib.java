package app.data.providers;

import app.garvorio.MappedFlow;
import app.garvorio.ProductFlowFactory;
import app.core.loader.AppHelpers;
import app.graphql.FetchCartTierVouchersQuery;
import app.instrument.RequestBuilder;
import app.mapping.FlowLimiter;

// CatalogProvider's fetchCatalog, moved here unchanged: nothing calls it, and it is written against
// an app.mapping.FlowLimiter that no file has, a client provider that ProductDataSource does not
// hold, and MappedFlow cases 5 and 28 of another version (case 5 expects a MappingFlow source).
final class CatalogProviderLib {
    /**
     * Fetches cart tier vouchers through FlowLimiter and then two MappedFlow layers. The numeric
     * arguments are passed as given.
     */
    public static MappedFlow fetchCatalog(CatalogProvider provider) {
        ProductFlowFactory component = provider.component;
        app.di.UserSession session = provider.session;
        // The cart id comes from the injected session, not from the factory.
        String cartId = session.getCartId();
        return new MappedFlow(new MappedFlow(new FlowLimiter(AppHelpers.wrapFlow(new RequestBuilder(component.source.clientProvider.get(), new FetchCartTierVouchersQuery(cartId)).toFlow()), 18), 5), 28);
    }
}
