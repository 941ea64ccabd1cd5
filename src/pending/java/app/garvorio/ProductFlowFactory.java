package app.garvorio;

import app.graphql.FetchUserTierStatusQuery;
import app.flow5.FlowCollector2;
import helpers.AppHelpers;
import app.giftcard.MappingFlow;
import app.product.ProductDataSource;
import app.instrument.RequestBuilder;
import app.coroutine.SessionScope;

public final class ProductFlowFactory {

    public final ProductDataSource source;

    public ProductFlowFactory(ProductDataSource source) {
        this.source = source;
    }

    /**
     * Each call builds a new FetchUserTierStatusQuery request on the current session scope. Type
     * 10 in MappedFlow casts its source to MappingFlow, which is what is passed here.
     */
    public final MappedFlow createFlow() {
        SessionScope localSession = source.session.getSessionScope();
        FlowCollector2 flow = AppHelpers.wrapFlow(
                new RequestBuilder(localSession, new FetchUserTierStatusQuery()).build()
        );
        return new MappedFlow(
                new MappingFlow(flow, 24),
                10
        );
    }
}
