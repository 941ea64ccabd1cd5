/*
 * Sends a first-level category query for a given id through a GraphQL client and turns each
 * returned category record into a Category value. load takes a fresh client from the holder, wraps
 * a FetchFirstLevelCategoriesQuery in a GraphCall, converts it to an RxJava Single and maps the
 * response through an ActionDispatcher built with this loader and the code 10. fromResponse is the
 * static converter: it reads scalar fields, replacing missing or unparsable numbers with 0, and
 * maps both offer lists through OfferMapper.
 */
package app.catalog.model;

import call.GraphCall;
import com.apollographql.apollo3.ApolloClient;
import app.auth.ApolloClientHolder;
import app.cart2.CategoryData;
import app.cart2.FeaturedOffer;
import app.cart2.OfferFragment;
import app.cart2.PageOffer;
import app.graphql.FetchFirstLevelCategoriesQuery;
import kotlin.collections.CollectionsKt;
import app.parcel.ActionDispatcher;
import app.ui.util2.OfferMapper;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Single;
import rxbridge.GraphCallRxKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RemoteLoader {

    /**
     * The client is requested from this holder on every load call, not once at construction.
     */
    public final ApolloClientHolder dataSource;

    public RemoteLoader(ApolloClientHolder apolloClientHolder) {
        dataSource = apolloClientHolder;
    }

    /**
     * A new client lookup, query and GraphCall are created on each call; the Single emits whatever
     * the mapping step produces from the response.
     */
    public Single load(String categoryId) {
        ApolloClient client = dataSource.getApolloClient();
        FetchFirstLevelCategoriesQuery query = new FetchFirstLevelCategoriesQuery(categoryId);
        return GraphCallRxKt.toSingle(new GraphCall(client, query))
                .map(new ActionDispatcher(this, 10));
    }

    public static Category fromResponse(CategoryData category, List parentCategories) {
        String categoryId = category.getUid();
        String categoryName = category.getName();
        String urlKey = category.getSlug();
        String urlPath = category.getPath();
        String imageUrl = category.getImage();
        // The children count arrives as a string, and toIntOrNull returns null for text such as
        // "abc", so such a count becomes 0.
        int childrenCount = Objects.requireNonNullElse(StringsKt.toIntOrNull(category.getChildrenCount()), 0);
        long productsCount = Objects.requireNonNullElse(category.getProductCount(), 0);
        int position = Objects.requireNonNullElse(category.getPosition(), 0);
        // Only a value equal to the boxed Integer 1 marks a home-featured category; null or any
        // other value gives false.
        boolean isHomeFeatured = Objects.equals(category.isHomepageFeatured(), 1);
        // A null featured order skips parsing, and a null or unparsable one falls back to 0; "3"
        // gives 3.
        int featuredPosition = Objects.requireNonNullElse(
                category.getFeaturedOrder() != null ? StringsKt.toIntOrNull(category.getFeaturedOrder()) : null,
                0);
        boolean isVisibleInSideMenu = category.getVisibleInSideMenu() == 1;

        // Offer entries may be null; their fragments are mapped as null too
        Iterable pageOfferItems = category.getPageOffers();
        // collectionSizeOrDefault gives the real size for a Collection and 10 for other iterables,
        // and is used only as the initial capacity.
        ArrayList pageOfferFragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageOfferItems, 10));
        for (PageOffer pageOffer : (Iterable<PageOffer>) pageOfferItems) {
            pageOfferFragments.add(pageOffer != null ? pageOffer.getFragmentOffer() : null);
        }
        // Every fragment, null included, goes through OfferMapper.toProfile, so the output keeps
        // the input's length and order.
        ArrayList pageOffers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageOfferFragments, 10));
        for (OfferFragment fragment : (ArrayList<OfferFragment>) pageOfferFragments) {
            pageOffers.add(OfferMapper.toProfile(fragment));
        }

        // Featured offers go through the same two passes as page offers.
        Iterable featuredOfferItems = category.getFeaturedOffers();
        ArrayList featuredOfferFragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredOfferItems, 10));
        for (FeaturedOffer featuredOffer : (Iterable<FeaturedOffer>) featuredOfferItems) {
            featuredOfferFragments.add(featuredOffer != null ? featuredOffer.getFragmentOffer() : null);
        }
        ArrayList featuredPageOffers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredOfferFragments, 10));
        for (OfferFragment fragment : (ArrayList<OfferFragment>) featuredOfferFragments) {
            featuredPageOffers.add(OfferMapper.toProfile(fragment));
        }

        // parentCategories is passed to the Category unchanged.
        return new Category(categoryId, categoryName, imageUrl, childrenCount, productsCount, position, urlKey, parentCategories,
                urlPath, isHomeFeatured, featuredPosition, isVisibleInSideMenu, pageOffers, featuredPageOffers);
    }
}
