/*
 * Builds flows of Apollo responses for the user tier status query. Each flow is made with the
 * Apollo client taken from the data source's session.
 */
package app.garvorio;

import app.graphql.FetchUserTierStatusQuery;
import app.graphql.api.OperationData;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;
import app.product.ProductDataSource;
import app.instrument.RequestBuilder;
import com.apollographql.apollo3.ApolloClient;

public final class ProductFlowFactory {

    public final ProductDataSource source;

    public ProductFlowFactory(ProductDataSource source) {
        this.source = source;
    }

    /**
     * Each call builds a new FetchUserTierStatusQuery request on the current session scope.
     */
    public final Flow<ApolloResponse<OperationData>> createFlow() {
        // The session scope is read on each call, so the next flow picks up a changed client,
        // while flows already built keep the client they were given.
        ApolloClient localSession = source.session.getSessionScope();
        return new RequestBuilder<>(localSession, new FetchUserTierStatusQuery()).build();
    }
}
