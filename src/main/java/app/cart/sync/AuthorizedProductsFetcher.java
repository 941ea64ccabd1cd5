/*
 * Fetches the flash-sale offers without an authorization header. The request goes out through the
 * Apollo client from the repository config pair, and the response is mapped by
 * FlashSaleOffersMapper.
 */
package app.cart.sync;

import app.api.mapping.ResponseMapper;

import app.garvorio.RepositoryConfigPair;

import com.apollographql.apollo3.ApolloClient;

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
     * the response to the flash-sale offers.
     */
    public final Single fetchAuthorized() {
        // A new query and request builder are made on every call, so each returned Single sends
        // its own request.
        ApolloClient scope = this.pair.repository.client.scope();
        GetFlashSaleQuery query = new GetFlashSaleQuery();
        RequestBuilder builder = new RequestBuilder(scope, query);
        // The header is set before the builder is handed to toIoFlow, so the request built from it
        // carries the marker.
        builder.addHeader("NO_AUTHORIZATION_HEADER", "TRUE");
        Single stream = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(builder));
        // The mapper runs only on a successful response; an error from the wrapped stream passes
        // straight through to the subscriber.
        Single successStream = stream.map(FlashSaleOffersMapper.INSTANCE);
        return successStream;
    }
}
