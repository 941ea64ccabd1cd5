/*
 * Builds catalog product queries and turns their responses into observable streams. fetchProducts
 * fills a ProductQueryBuilder with paging, optional sort, search and carousel values and a fixed
 * item selection. It sends the built query text through the catalog gateway and picks the response
 * class and mapping chain from operationName. Both chains end in a map through an ActionDispatcher
 * bound to this repository. toQuadruple packs a ProductsResult into paging info, products, filters
 * and sort fields, and the constructor creates the two shared flows with no replay and no buffer.
 */
package app.garvorio;

import com.app.core.models.PageInfo;
import com.app.core.models.Quadruple;
import com.dalderel.products_feat.models.HomeCarouselResponse;
import com.dalderel.products_feat.models.ProductResponse;
import com.dalderel.products_feat.requestbuilder.Query;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import app.parcel.ActionDispatcher;
import app.data.mapping.CatalogGateway;
import app.data.mapping.CheckoutUseCase;
import app.data.mapping.ResponseMapper;
import app.category.db.SettingsStore;
import app.ui.compose5.ComposeHelpers;
import config.AppConfiguration2;
import network.FieldNames;
import app.catalog.model2.ProductsResult;
import products.ProductQueryBuilder;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.core.Observable;
import app.instrument.RequestBuilder;
import com.apollographql.apollo3.ApolloClient;
import app.data.mapping.SearchSuggestionRepository;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import com.apollographql.apollo3.api.Optional;

public final class HomeRepository {
    public final CheckoutUseCase api;
    /**
     * With replay 0, buffer 0 and SUSPEND, an emit waits until every current subscriber takes the
     * value, and a value emitted while nobody is subscribed is dropped, so collectors must be
     * active before anything is emitted.
     */
    public final MutableSharedFlow loadedItems;
    public final SearchSuggestionRepository mapper;
    /**
     * Same no-replay, no-buffer setup as loadedItems, so a late subscriber never sees earlier
     * values.
     */
    public final MutableSharedFlow pendingItems;
    public final CatalogGateway client;
    public final SettingsStore settings;

    public HomeRepository(CheckoutUseCase api, CatalogGateway client, AppConfiguration2 appConfiguration,
            SearchSuggestionRepository mapper, SettingsStore settings) {
        this.api = api;
        this.client = client;
        this.settings = settings;
        this.mapper = mapper;
        this.loadedItems = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pendingItems = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * PageInfo takes current page, page size, total pages and total count in that order; products
     * and sortFields pass through unchanged, and only filters gets a default.
     */
    public static final Quadruple toQuadruple(HomeRepository home, ProductsResult results) {
        Object products = results.products;

        PageInfo co = new PageInfo(
                results.currentPage,
                results.pageSize,
                results.totalPages,
                results.totalProductsCount
        );
        Object filters = results.filters;
        // A null filter list becomes the shared empty list, so a response without filters still
        // yields an iterable third element; sortFields gets no such default and may stay null.
        if (filters == null) {
            filters = EmptyList.INSTANCE;
        }
        return new Quadruple<>(co, products, filters, results.sortFields);
    }

    /**
     * Page and size are set as given, while sortOrder, searchTerm and carouselCode override the
     * builder's defaults only when non-null. operationName must be non-null because equals is
     * called on it further down.
     */
    public final Observable fetchProducts(
            int currentPage,
            int pageSize,
            String searchTerm,
            String carouselCode,
            Map filters,
            Pair sortOrder,
            String operationName
    ) {
        // Requests go out through the request builder of the gateway held by api.
        CatalogGateway gateway = api.catalogGateway;
        ProductQueryBuilder builder = new ProductQueryBuilder();
        builder.operationName = operationName;
        builder.currentPage = currentPage;
        builder.pageSize = pageSize;

        if (sortOrder != null) {
            builder.sortOrder = sortOrder;
        }
        // Filters are assigned even when null, unlike the optional values above, so a null map
        // replaces the builder's default.
        builder.filters = filters;

        if (searchTerm != null) {
            builder.searchTerm = searchTerm;
        }

        if (carouselCode != null) {
            builder.carouselCode = carouselCode;
        }

        // The selection asks for each item's uid, type name, name, sku, novelty dates, thumbnail,
        // url key, cart limits, stock fields, price range and categories. For a BundleProduct it
        // also asks for bundle stock, dynamic price and each bundle item's options with their
        // nested product details.
        builder.itemsFragment = "\n" +
            "            |items{\n" +
            "            |   uid\n" +
            "            |   __typename\n" +
            "            |   name\n" +
            "            |   ... on BundleProduct {\n" +
            "            |       bundle_salable_stock\n" +
            "            |       dynamic_price\n" +
            "            |       items  {\n" +
            "            |           uid\n" +
            "            |           sku\n" +
            "            |           title\n" +
            "            |           position\n" +
            "            |           options{\n" +
            "            |               uid\n" +
            "            |               price\n" +
            "            |               is_default\n" +
            "            |               quantity\n" +
            "            |               label\n" +
            "            |               product {\n" +
            "            |                   thumbnail {\n" +
            "            |                       url\n" +
            "            |                   }\n" +
            "            |                   categories {\n" +
            "            |                       uid\n" +
            "            |                       name\n" +
            "            |                       section\n" +
            "            |                       level\n" +
            "            |                   }\n" +
            "            |                   uid\n" +
            "            |                   name\n" +
            "            |                   sku\n" +
            "            |                   new_from_date\n" +
            "            |                   new_to_date\n" +
            "            |                   url_key\n" +
            "            |                   thumbnail {\n" +
            "            |                       url\n" +
            "            |                   }\n" +
            "            |                   only_x_left_in_stock\n" +
            "            |                   stock_status\n" +
            "            |                   price_range {\n" +
            "            |                       maximum_price {\n" +
            "            |                           final_price {\n" +
            "            |                               value\n" +
            "            |                           }\n" +
            "            |                           regular_price {\n" +
            "            |                               value\n" +
            "            |                           }\n" +
            "            |                       }\n" +
            "            |                   }\n" +
            "            |                   cart_control {\n" +
            "            |                       min_amount\n" +
            "            |                       max_amount\n" +
            "            |                       increment_step\n" +
            "            |                       unit\n" +
            "            |                   }\n" +
            "            |                   __typename\n" +
            "            |                   price_range {\n" +
            "            |                       maximum_price {\n" +
            "            |                           final_price {\n" +
            "            |                               value\n" +
            "            |                           }\n" +
            "            |                           regular_price {\n" +
            "            |                               value\n" +
            "            |                           }\n" +
            "            |                       }\n" +
            "            |                   }\n" +
            "            |               }\n" +
            "            |           }\n" +
            "            |       }\n" +
            "            |   }\n" +
            "            |   sku\n" +
            "            |   new_from_date\n" +
            "            |   new_to_date\n" +
            "            |   thumbnail {\n" +
            "            |        url\n" +
            "            |   }\n" +
            "            |   url_key\n" +
            "            |   cart_control{\n" +
            "            |   min_amount\n" +
            "            |   max_amount\n" +
            "            |   unit\n" +
            "            |   increment_step\n" +
            "            |   }\n" +
            "            |   only_x_left_in_stock\n" +
            "            |   stock_status\n" +
            "            |   price_range {\n" +
            "            |       maximum_price {\n" +
            "            |           final_price {\n" +
            "            |               value\n" +
            "            |           }\n" +
            "            |           regular_price {\n" +
            "            |               value\n" +
            "            |           }\n" +
            "            |      }\n" +
            "            |   }\n" +
            "            |   categories{\n" +
            "            |   uid\n" +
            "            |   name\n" +
            "            |   section\n" +
            "            |   level\n" +
            "            |   }\n" +
            "            |}\n" +
            "        ";

        Observable single;
        // Only the exact name "carousel" takes the carousel response type and mappers. Any other
        // name, such as "products" or the different casing "Carousel", goes down the product
        // branch.
        if (operationName.equals("carousel")) {
            // The builder's value is cast to Query, and its text form is the query body sent; the
            // class argument names the type the response is parsed into.
            Observable optional = FieldNames.executeQuery(gateway.requestBuilder, ((Query) builder.buildQuery().value).toString(),
                    HomeCarouselResponse.class);

            ResponseMapper outcome = ResponseMapper.CAROUSEL_ERROR_CHECK;
            // Each response is flat-mapped through the carousel error check into a Single. With
            // delayErrors false, the first failing check ends the stream at once, and the
            // responses that pass are mapped to their carousel items.
            single = new ObservableFlatMapSingle(optional, outcome, false).map(ResponseMapper.CAROUSEL_ITEMS);
        } else {
            Observable optional = FieldNames.executeQuery(gateway.requestBuilder, ((Query) builder.buildQuery().value).toString(),
                    ProductResponse.class);

            ResponseMapper outcome = ResponseMapper.PRODUCT_ERROR_CHECK;
            // Same chain as the carousel branch, with the product error check and product mapper
            // applied to ProductResponse values.
            single = new ObservableFlatMapSingle(optional, outcome, false).map(ResponseMapper.PRODUCT);
        }

        // Both branches meet here, so this last mapping applies to carousel and product queries
        // alike.
        return single.map(new ActionDispatcher(this, 19));
    }
}
