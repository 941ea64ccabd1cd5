package app.garvorio;

import app.graphql.CarouselQuery;
import app.data.mapping.ResponseMapper;
import app.ui.compose5.ComposeHelpers;
import reactive.ops.CachedObservable;
import app.instrument.RequestBuilder;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Optional;

// HomeRepository's fetchCarousel, moved here unchanged: only PagingRepeater calls it, which nothing
// builds (its ProductsSourceOwner is in no file), and it sends a CarouselQuery that no operation in
// the tree has (no document), mapped by a ResponseMapper.priceSummary and a .cache(selector) that
// no file has.
final class HomeRepositoryLib {
    /**
     * Each call builds a new CarouselQuery on the client's current session scope. The first
     * optional argument is always 12 and the second is carouselCode.
     */
    public static CachedObservable fetchCarousel(HomeRepository repository, int carouselCode) {
        ApolloClient localSession = repository.client.session.getSessionScope();

        Optional optN = new Optional.Present(12);
        Optional optCode = new Optional.Present(carouselCode);

        RequestBuilder request = new RequestBuilder(localSession, new CarouselQuery(optN, optCode));
        // Set before the builder is handed to toIoFlow.
        request.mode = 1;

        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request))
                .map(ResponseMapper.priceSummary)
                .cache(AccountSettingsViewModel.selector);
    }

}
