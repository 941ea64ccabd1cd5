/*
 * Builds the flow that loads one page of gift card history over GraphQL. It takes the Apollo
 * client from the session reached through the held ServiceHolder and sends a
 * GiftCardsHistoryQuery. The response flow passes through WrappedFlow, FlowLimiter and MappedFlow
 * before MappingFlow tags it with the page number.
 */
package app.giftcard;

import app.garvorio.MappedFlow;
import app.garvorio.ServiceHolder;
import app.flow5.WrappedFlow;
import app.graphql.GiftCardsHistoryQuery;
import app.instrument.RequestBuilder;
import app.mapping.FlowLimiter;
import app.collections.view.ListMarker;
import app.transaction.Transaction;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Optional;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class HistoryFlowFactory {
    public final ServiceHolder repositories;

    public HistoryFlowFactory(ServiceHolder repositories) {
        this.repositories = repositories;
    }

    // Builds the gift card history flow for one page of 20 items
    public static Flow<Pair<ListMarker<Transaction>, Boolean>> createHistoryFlow(HistoryFlowFactory factory, int page) {
        ApolloClient scope = factory.repositories.service.session.getApolloClient();
        Integer pageInt = Integer.valueOf(page);
        // Page and page size are both wrapped in Optional.Present, so they are sent as explicit
        // query variables; with page 3 the request asks for page 3 in pages of 20 items.
        Integer pageSize = 20;
        GiftCardsHistoryQuery query = new GiftCardsHistoryQuery(
            new Optional.Present(pageInt),
            new Optional.Present(pageSize)
        );
        RequestBuilder request = new RequestBuilder(scope, query);
        WrappedFlow flow = new WrappedFlow(request.build());
        FlowLimiter mappedFlow = new FlowLimiter(flow, 12);
        MappedFlow historyFlow = new MappedFlow(mappedFlow, 2);
        // Mode 0 makes MappingFlow collect its source as a MappedFlow, which historyFlow is; any
        // other flow type here would throw ClassCastException when collected.
        return new MappingFlow(historyFlow, page, 0);
    }
}
