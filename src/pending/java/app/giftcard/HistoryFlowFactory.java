package app.giftcard;

import app.garvorio.MappedFlow;
import app.garvorio.ServiceHolder;
import app.coroutine.SessionScope;
import app.core.loader.AppHelpers;
import app.flow5.WrappedFlow;
import app.graphql.GiftCardsHistoryQuery;
import app.instrument.RequestBuilder;
import app.mapping.FlowLimiter;
import optional.PresentValue;

public final class HistoryFlowFactory {
    public final ServiceHolder repositories;

    public HistoryFlowFactory(ServiceHolder repositories) {
        this.repositories = repositories;
    }

    // Builds the gift card history flow for one page of 20 items
    public static MappingFlow createHistoryFlow(HistoryFlowFactory factory, int page) {
        // The request is built in the current session's scope.
        SessionScope scope = factory.repositories.service.session.scope();
        // The same page number goes both into the query and into the MappingFlow.
        Integer pageInt = Integer.valueOf(page);
        Integer pageSize = 20;
        GiftCardsHistoryQuery query = new GiftCardsHistoryQuery(
            new PresentValue(pageInt),
            new PresentValue(pageSize)
        );
        RequestBuilder request = new RequestBuilder(scope, query);
        WrappedFlow flow = AppHelpers.wrapFlow(request.build());
        FlowLimiter mappedFlow = new FlowLimiter(flow, 12);
        MappedFlow historyFlow = new MappedFlow(mappedFlow, 2);
        // Kind 0 is required because the source here is a MappedFlow.
        return new MappingFlow(historyFlow, page, 0);
    }
}
