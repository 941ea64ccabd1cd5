package app.cart.sync;

import app.api.mapping.ResponseMapper;

import app.garvorio.LambdaDispatcher;
import app.garvorio.RepositoryConfigPair;

import app.coroutine.SessionScope;

import app.graphql.GetFlashSaleQuery;

import app.instrument.RequestBuilder;

import io.reactivex.rxjava3.core.Single;


import app.ui.compose5.ComposeHelpers;

public final class AuthorizedProductsFetcher {
    public final RepositoryConfigPair pair;

    public AuthorizedProductsFetcher(RepositoryConfigPair pair) {
        this.pair = pair;
    }

    /**
     * Builds a GetFlashSaleQuery request carrying the NO_AUTHORIZATION_HEADER marker. It then maps
     * the response through the list mapper, the cache result store and Amount2, in that order.
     */
    public final Single fetchAuthorized() {
        SessionScope scope = this.pair.repository.client.scope();
        GetFlashSaleQuery query = new GetFlashSaleQuery();
        RequestBuilder builder = new RequestBuilder(scope, query);
        builder.addHeader("NO_AUTHORIZATION_HEADER", "TRUE");
        Single stream = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(builder));
        Single successStream = stream.map(ResponseMapper.LIST_MAPPER).map(LambdaDispatcher.cacheResultStore).map(Amount2.INSTANCE);
        return successStream;
    }
}
