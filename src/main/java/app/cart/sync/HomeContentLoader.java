package app.cart.sync;

import app.api.mapping.ResponseMapper;
import app.di.UserSession;
import app.garvorio.AppConfigReader;
import app.garvorio.HomeRepository;
import app.graphql.GetHomeContentQuery;
import app.home2.HomeItem;
import app.home2.HomeResults;
import app.instrument.RequestBuilder;
import app.orders2.DeliveryDates;
import app.parcel.ActionDispatcher;
import app.ui.compose5.ComposeHelpers;
import com.apollographql.apollo3.api.Optional;
import com.app.ui.models.AppHomeResults;
import com.app.ui.models.HomeResultsKt;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Loads the home feed a page at a time through the home repository, with the sections its items name (brands,
 * featured categories, recently viewed) from their sources, mapped with the config reader's values.
 */
public final class HomeContentLoader {
    public final AppConfigReader config;
    public final HomeRepository home;
    public final SectionSource brandSource;
    public final ProductCategoryProvider categorySource;
    public final SectionSource recentSource;
    public final UserSession session;

    public HomeContentLoader(HomeRepository home, AppConfigReader config, ProductCategoryProvider categorySource,
            DeliveryDates graph, UserSession session) {
        this.home = home;
        this.config = config;
        this.brandSource = new SectionSource(new SectionService(graph));
        this.categorySource = categorySource;
        this.recentSource = new SectionSource(new SectionService(graph));
        this.session = session;
    }

    /** Whether any of [items] is a recently viewed carousel. */
    public static boolean hasRecentlyViewed(HomeContentLoader loader, List<HomeItem> items) {
        for (HomeItem item : items) {
            if (item.getCarousel() != null && HomeResultsKt.isRecentlyViewed(item.getCarousel())) {
                return true;
            }
        }
        return false;
    }

    /** The first page of the home feed. */
    public final Single<AppHomeResults> load() {
        return load(1);
    }

    /**
     * Page [page] of the home feed (getHomeContent, no page size: the server's own) with its sections
     * (ActionDispatcher's home kind), mapped with the configured electronics delivery days and limited-stock
     * threshold and text.
     */
    public final Single<AppHomeResults> load(int page) {
        RequestBuilder request = new RequestBuilder(home.client.session.getSessionScope(),
                new GetHomeContentQuery(new Optional.Present(page), new Optional.Present(null)));
        Single results = ComposeHelpers.INSTANCE.toIoFlow(request).map(response -> (HomeResults) ResponseMapper.DETAIL_MAPPER.apply(response));
        return results.flatMap(new ActionDispatcher(this, 0));
    }
}
