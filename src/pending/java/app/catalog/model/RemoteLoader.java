package app.catalog.model;

import apicall.ApiCall;
import apiclient.ApiClient;
import app.auth.ApolloClientHolder;
import app.cart2.CategoryData;
import app.cart2.FeaturedOffer;
import app.cart2.OfferFragment;
import app.cart2.PageOffer;
import app.graphql.FetchFirstLevelCategoriesQuery;
import collections.CollectionUtils;
import flows.CallFlows;
import mappers.ResponseMapper;
import offers.OfferMapper;
import parsing.StringParsing;
import reactive.EventStream;
import streams.StreamAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Loads first-level categories and maps each response category into a Category2.
 */
public final class RemoteLoader {

    public final ApolloClientHolder dataSource;

    public RemoteLoader(ApolloClientHolder apolloClientHolder) {
        dataSource = apolloClientHolder;
    }

    /**
     * Each call builds a new query using the client the holder returns at that moment.
     */
    public EventStream load(String categoryId) {
        ApiClient client = dataSource.getApolloClient();
        FetchFirstLevelCategoriesQuery query = new FetchFirstLevelCategoriesQuery(categoryId);
        return StreamAdapters.fromFlow(CallFlows.toFlow(new ApiCall(client, query)))
                .map(new ResponseMapper(this, 10));
    }

    public static Category2 fromResponse(CategoryData category, List parentCategories) {
        String categoryId = category.categoryId;
        String categoryName = category.categoryName;
        String urlKey = category.urlKey;
        String urlPath = category.path;
        String imageUrl = category.imageUrl;
        // Null from the count parsing becomes 0.
        int childrenCount = Objects.requireNonNullElse(StringParsing.toIntOrNull(category.childrenCount), 0);
        long productsCount = Objects.requireNonNullElse(category.productsCount, 0);
        int position = Objects.requireNonNullElse(category.position, 0);
        // A null flag gives false.
        boolean isHomeFeatured = Objects.equals(category.isHomeFeatured, 1);
        // Missing or unparsable position text becomes 0.
        int featuredPosition = Objects.requireNonNullElse(
                category.featuredPositionText != null ? StringParsing.toIntOrNull(category.featuredPositionText) : null,
                0);
        boolean isVisibleInSideMenu = category.isVisibleInSideMenu == 1;

        // Offer entries may be null; their fragments are mapped as null too
        Iterable pageOfferItems = category.pageOffers;
        ArrayList pageOfferFragments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pageOfferItems, 10));
        // Null offer entries keep their slot, so the output lists keep the count and order of the
        // source.
        for (PageOffer pageOffer : (Iterable<PageOffer>) pageOfferItems) {
            pageOfferFragments.add(pageOffer != null ? pageOffer.fragmentOffer : null);
        }
        ArrayList pageOffers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pageOfferFragments, 10));
        for (OfferFragment fragment : (ArrayList<OfferFragment>) pageOfferFragments) {
            // Null fragments are passed to the mapper as they are.
            pageOffers.add(OfferMapper.toProfile(fragment));
        }

        Iterable featuredOfferItems = category.featuredOffers;
        ArrayList featuredOfferFragments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(featuredOfferItems, 10));
        for (FeaturedOffer featuredOffer : (Iterable<FeaturedOffer>) featuredOfferItems) {
            featuredOfferFragments.add(featuredOffer != null ? featuredOffer.fragmentOffer : null);
        }
        ArrayList featuredPageOffers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(featuredOfferFragments, 10));
        for (OfferFragment fragment : (ArrayList<OfferFragment>) featuredOfferFragments) {
            featuredPageOffers.add(OfferMapper.toProfile(fragment));
        }

        // The argument order differs from the order the locals are declared in; imageUrl precedes
        // urlKey, and urlPath follows parentCategories.
        return new Category2(categoryId, categoryName, imageUrl, childrenCount, productsCount, position, urlKey, parentCategories,
                urlPath, isHomeFeatured, featuredPosition, isVisibleInSideMenu, pageOffers, featuredPageOffers);
    }
}
