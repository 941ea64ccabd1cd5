package app.cart.sync;

import app.api.mapping.ResponseMapper;
import app.garvorio.AppConfigReader;
import app.garvorio.HomeRepository;
import app.graphql.GetHomeContentQuery;
import app.home2.HomeResults;
import app.instrument.RequestBuilder;
import app.ui.compose5.ComposeHelpers;
import com.apollographql.apollo3.api.Optional;
import com.app.ui.models.AppHomeResults;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import persistent.NoPreviouslyBought;

/**
 * Loads the home feed a page at a time through the home repository, mapped with the config reader's values.
 */
public final class HomeContentLoader {
    public final AppConfigReader config;
    public final HomeRepository home;

    public HomeContentLoader(HomeRepository home, AppConfigReader config) {
        this.home = home;
        this.config = config;
    }

    /** The first page of the home feed. */
    public final Single<AppHomeResults> load() {
        return load(1);
    }

    /**
     * Page [page] of the home feed (getHomeContent, no page size: the server's own), mapped with the
     * configured electronics delivery days and limited-stock threshold and text.
     */
    public final Single<AppHomeResults> load(int page) {
        RequestBuilder request = new RequestBuilder(home.client.session.getSessionScope(),
                new GetHomeContentQuery(new Optional.Present(page), new Optional.Present(null)));
        return ComposeHelpers.INSTANCE.toIoFlow(request).map(response -> AppHomeResults.Companion.map(
                (HomeResults) ResponseMapper.DETAIL_MAPPER.apply(response), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                NoPreviouslyBought.INSTANCE, config.getElectronicsDeliveryDays2(), config.getLimitedStockQuantityThreshold2(),
                config.getLimitedStockQuantityText2()));
    }
}
