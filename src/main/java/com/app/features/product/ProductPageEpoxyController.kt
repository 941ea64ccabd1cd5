/*
 * Builds the Epoxy rows of a product page from one State value, which is rebuilt each time state
 * is assigned. buildModels branches on the state variant and emits recent searches, loading
 * placeholders, search suggestions, an error view or the product listing. The listing comes from
 * addCategoryPageScreenContent, which stacks a quick-filter carousel, a flash-sale timer, a
 * previously-bought carousel, brand banners, a title and a two-column product grid, or an
 * empty-state view picked by productMode. Clicks, visibility and timer events go back out through
 * the constructor's lambdas and callbacks. When editingOrder is true, an order-editing timer bar
 * is the first row in every state.
 */
package com.app.features.product

import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import suggestions.CategorySuggestion
import com.app.ui.models.product.AppProduct as ProductImpression
import app.catalog.model2.ProductSuggestion
import app.collections.view.ListMarker
import androidx.compose.foundation.layout.PaddingValues
import android.content.Context
import kotlinx.coroutines.flow.Flow
import time.isNowBetween
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.FlashSaleTimerMessage_
import com.app.core.epoxy.HalfBoldTitleModel_
import com.app.core.epoxy.HomeCategory_
import com.app.core.epoxy.LoadingMoreProgressEpoxyModel_
import com.app.core.epoxy.MainOffer_
import com.app.core.epoxy.PreviouslyBoughtProductItem
import com.app.core.epoxy.ProductItemEpoxyModel_
import com.app.core.filters.ProductsFilters
import com.app.core.models.AppFlashSaleOffers
import com.app.features.product.views.AllProductsItem_
import com.app.features.product.views.CategoryPageLoading_
import com.app.features.product.views.NoProductsItem_
import com.app.features.product.views.NoSearchResultsModel_
import com.app.features.product.views.NoSearchTopCategoriesEpoxyModel_
import com.app.features.product.views.NoWishlistProductsItem_
import com.app.features.product.views.RecentItemDecoration_
import com.app.features.product.views.RecentSearchesHeader_
import com.app.features.product.views.RecentSearchesModel_
import com.app.features.product.views.SearchResultHeaderModel_
import com.app.features.product.views.SubcategoryItem_
import com.app.features.product.views.SuggestedProductsHeader_
import com.app.features.product.views.SuggestionItemDecoration_
import com.app.features.product.views.SuggestionItemModel_
import com.app.features.product.views.SuggestionsLoading_
import com.app.ui.epoxy.TimerBarEpoxyModel_
import com.app.ui.models.AppCategory
import com.app.ui.models.Offer
import com.app.ui.models.isTopLevel
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import search.ProductSuggestionItem
import com.app.R
import com.airbnb.epoxy.EpoxyModel
import androidx.compose.ui.unit.dp

class ProductPageEpoxyController(
    private val context: Context,
    onRefreshClicked: () -> Unit = {},
    private val callback: ProductCallback,
    private val subCategoryClickListener: (AppCategory) -> Unit,
    private val onNoSearchResultsCategoryClicked: (AppCategory) -> Unit,
    private val onViewAllCategoriesClicked: () -> Unit,
    private val allProductsClickListener: () -> Unit,
    private val suggestionProductClicked: (ProductSuggestion) -> Unit,
    private val suggestionCategoryClicked: (CategorySuggestion) -> Unit,
    private val copySuggestionTextListener: (ProductSuggestion) -> Unit,
    private val productMode: ProductPageMode,
    private val onLastItemPartialVisible: () -> Unit,
    private val stockCallBacks: StockCallbacks,
    private val onDeleteRecentSearch: (Int) -> Unit,
    private val onRecentSearchesItemClicked: (String) -> Unit,
    private val onRefreshLoadingSuggestionClicked: () -> Unit,
    private val onBrowseProductsClicked: () -> Unit,
    private val onProductBecomeFullImpression: (ProductImpression) -> Unit,
    private val sectionName: String?,
    private val limitedQtyThreshold: Int,
    private val limitedQtyText: String,
    private val onOfferClickListener: (Offer) -> Unit,
    private val timeOutListener: () -> Unit,
    private val editingOrder: Boolean,
    private val editingOrderTimeLeft: Flow<Long?>
) : BaseEpoxyController(onRefreshClicked) {
    // Fixed model ids and id prefixes. Epoxy matches rows across rebuilds by id, so ids built from
    // these must stay unique within one build. PREFIX_FILTER is used alone for the All Products
    // chip and as the prefix of each subcategory chip id.
    companion object {
        const val PREFIX_PRODUCT = "PRODUCT."
        const val PREFIX_CATEGORY = "CATEGORY."
        const val PREFIX_FILTER = "FIL"
        const val TIMER_BAR_ID = "timerBar"
        const val BANNER_TOP_ID = "BANNER_TOP_ID"
        const val MID_TITLE = "MID_TITLE"
        const val BANNER_CAROUSEL_TOP_ID = "BANNER_CAROUSEL_TOP_ID"
        const val PREVIOUSLY_BOUGHT_CAROUSEL_TOP_ID = "PREVIOUSLY_BOUGHT_CAROUSEL_TOP_ID"
        const val PRODUCTS_GRID  = "PRODUCTS_GRID"
        const val PREVIOUSLY_BOUGHT_TITLE = "PREVIOUSLY_BOUGHT_TITLE"
        const val FLASH_SALE_TIMER = "FLASH_SALE_TIMER"
    }
    // Starts as UnInitialized, which renders nothing except the optional timer bar. Every
    // assignment schedules a rebuild, even when the new value equals the old one.
    var state: State = State.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }
    // Epoxy runs this after requestModelBuild. Rows are added in the order they appear on screen.
    override fun buildModels() {
        if (editingOrder) {
            // A span override that returns totalSpanCount makes a row span the full grid width.
            // Every row here uses it, except the product cells and the HomeCategory_ rows.
            TimerBarEpoxyModel_()
                .id(TIMER_BAR_ID)
                .expiryTime(editingOrderTimeLeft).spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
        // The property is copied into a local val so each branch can smart-cast it to its
        // variant's fields.
        when (val state = state) {
            is State.RecentSearches -> {
                // The header is added only when there is at least one search. An empty list adds
                // no rows at all.
                if (state.recentSearches.isNotEmpty()) {
                    RecentSearchesHeader_()
                        .id("RECENT_SEARCH_HEADER")
                        .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                        .addTo(this)
                }
                // The index goes into both the id and position, so equal search strings still get
                // distinct rows. The delete callback takes an Int.
                state.recentSearches.forEachIndexed { index, recentSearchItem ->
                    RecentSearchesModel_(onDeleteRecentSearch, onRecentSearchesItemClicked)
                        .position(index)
                        .id("RECENT_SEARCH_ITEM$index")
                        .title(recentSearchItem)
                        .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                        .addTo(this)
                    // Separators go only between rows. For three searches, separators follow items
                    // 0 and 1, and none follows the last.
                    if (index < (state.recentSearches.size - 1)) {
                        RecentItemDecoration_()
                            .id("SEPARATOR_RECENT$index")
                            .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                            .addTo(this)
                    }
                }
            }
            is State.LoadingSuggestions -> {
                // Shares the id "LOADING" with the full-page loader below. The two never meet,
                // because a build handles only one state.
                SuggestionsLoading_()
                    .id("LOADING")
                    .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                    .addTo(this)
            }
            is State.LoadingData -> {
                // A full-page placeholder, used while the listing loads for the first time.
                CategoryPageLoading_()
                    .id("LOADING")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)
            }
            is State.LoadingSuggestionsSuccess -> {
                // Same pattern as recent searches: the header is added only when there is at least
                // one product suggestion.
                if (state.productsSuggestions.isNotEmpty()) {
                    SuggestedProductsHeader_()
                        .id("${PREFIX_PRODUCT}HEADER")
                        .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                        .addTo(this)
                }
                state.productsSuggestions.forEachIndexed { index, productSuggestion ->
                    // The state carries the found products; the suggestion row takes their name, sku, image and url key.
                    @Suppress("NAME_SHADOWING") val productSuggestion = ProductSuggestionItem(productSuggestion.name, productSuggestion.sku, productSuggestion.image, productSuggestion.urlKey)
                    // Rows are ids "PRODUCT.0", "PRODUCT.1" and so on. The current query is passed
                    // with each suggestion. Tapping the arrow goes to the copy-text listener
                    // instead of the row click.
                    SuggestionItemModel_()
                        .id("${PREFIX_PRODUCT}$index")
                        .suggestion(productSuggestion).query(state.query)
                        .clickListener(suggestionProductClicked)
                        .onArrowCopyTextClicked(copySuggestionTextListener)
                        .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }
                        .addTo(this)
                    // Same rule as for recent searches: a separator after every suggestion except
                    // the last.
                    if (index < (state.productsSuggestions.size - 1)) {
                        SuggestionItemDecoration_()
                            .id("SEPARATOR_SUGGESTION$index")
                            .spanSizeOverride { totalSpanCount, _, _ ->
                                totalSpanCount
                            }
                            .addTo(this)
                    }
                }
                state.categoriesSuggestions.isEmpty()
            }
            is State.LoadingMoreData -> {
                // Paging in progress: the full listing is kept on screen and a progress row is
                // appended under the grid.
                addCategoryPageScreenContent(
                    state.filters, state.products, state.quickFilters, state.brand, state.category,
                    state.previousBoughtProducts, state.flashOffers
                )
                // Added after the grid, so it sits at the bottom where the next page will appear.
                LoadingMoreProgressEpoxyModel_()
                    .id("LOADING_MORE")
                    .spanSizeOverride { totalSpanCount, i, adapterPosition -> totalSpanCount }.addTo(this)
            }
            is State.LoadingDataSuccess -> {
                addCategoryPageScreenContent(
                    state.filters, state.products, state.quickFilters, state.brand,
                    state.category, state.previousBoughtProducts, state.flashOffers
                )
            }
            is State.LoadingDataFailed -> showError(state.error, onRefreshClicked)
            is State.LoadingSuggestionFailed -> showError(
                state.error,
                onRefreshLoadingSuggestionClicked
            )
            // Builds nothing more. If editingOrder is true, the timer bar has already been added.
            State.UnInitialized -> return
        }
    }

    // Sections are added top to bottom in this order: quick filters, flash timer, previously
    // bought, brand banners, search header, then the title and grid or an empty state.
    // timedOfferCategories receives the state's quickFilters.
    private fun addCategoryPageScreenContent(
        filters: ProductsFilters,
        products: ListMarker<AppProduct>,
        timedOfferCategories: List<AppCategory>,
        brand: AppBrand?,
        category: AppCategory?,
        previouslyBoughtProducts: List<AppProduct>,
        flashOffers: AppFlashSaleOffers?
    ) {
        // Clears Epoxy's process-wide default snap helper factory. Carousels created afterwards
        // have no default snapping. This runs on every listing build, before any carousel here is
        // made.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // Quick-filter chips are skipped in search and wishlist modes, and when there are no
        // filters.
        if (timedOfferCategories.isNotEmpty() && productMode != ProductPageMode.BY_SEARCH && productMode != ProductPageMode.BY_WISHLIST) {
            val items = timedOfferCategories.map {
                // The entry with id "AllProductsID" becomes the All Products chip. That chip is
                // selected only when no subcategory filter is set. Other chips are selected when
                // their id equals filters.subCategoryId: with subCategoryId "12", chip "FIL12" is
                // highlighted.
                if (it.id == "AllProductsID") {
                    AllProductsItem_()
                        .id(PREFIX_FILTER)
                        .category(it)
                        .selected(filters.subCategoryId == null)
                        .allProductsClickListener(allProductsClickListener)
                } else {
                    // Each chip id is the filter prefix joined to the category id, giving a
                    // distinct row per subcategory.
                    SubcategoryItem_().id("$PREFIX_FILTER${it.id}").category(it)
                        .selected(filters.subCategoryId == it.id)
                        .subcategoryClickListener(subCategoryClickListener)
                }

            }.toMutableList()
            // When a page category is known, another All Products chip for that category is put
            // first in the carousel.
            if (category != null)
                items.add(
                    0,
                    AllProductsItem_()
                        .id(PREFIX_FILTER)
                        .category(category)
                        .selected(filters.subCategoryId == null)
                        .allProductsClickListener(allProductsClickListener)
                )
            // Carousel.Padding takes left, top, right, bottom and item spacing. It is filled with
            // the 4dp/7dp spacing dimensions converted to pixels for this context.
            CarouselModel_()
                .also { model ->
                    model.padding(
                        Carousel.Padding(
                            context.resources.getDimensionPixelSize(R.dimen.spacing_4dp),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_7dp),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_4dp),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_4dp),
                            context.resources.getDimensionPixelSize(R.dimen.spacing_7dp)
                        )
                    )
                }
                .id("QUICK_FILTERS")
                .models(items as List<EpoxyModel<*>>)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
        // The timer appears only when there is exactly one offer, since singleOrNull yields null
        // for none or several, and when isNowBetween accepts its start and end times. Missing
        // times are passed as empty strings.
        flashOffers?.let {
            flashOffers?.offers?.singleOrNull()?.let { tempFlashOffer ->
                if (isNowBetween(
                        tempFlashOffer.startTime ?: "",
                        tempFlashOffer.endTime ?: ""
                    )
                ) {
                    // expiryTime must be non-null once the offer passes the time check, or the
                    // build throws a NullPointerException. onTimeUpListener forwards the
                    // countdown's end to timeOutListener.
                    FlashSaleTimerMessage_()
                        .id(FLASH_SALE_TIMER)
                        .expiryTime(tempFlashOffer.expiryTime!!)
                        .flashSaleTittle(tempFlashOffer.tittle ?: "")
                        .onTimeUpListener(timeOutListener)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)
                }
            }
        }

        // The title and carousel come as a pair and appear only when there are previously bought
        // products.
        if (previouslyBoughtProducts.isNotEmpty()) {
            HalfBoldTitleModel_()
                .id(PREVIOUSLY_BOUGHT_TITLE)
                .title(context.getString(R.string.title_previously_bought))
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
            // The carousel passes the literal section name "Product listing", not the
            // constructor's sectionName. Impressions from it reach the same
            // onProductBecomeFullImpression as the grid.
            with(PreviouslyBoughtProductItem) { carousel(
                sectionName = "Product listing",
                products = previouslyBoughtProducts,
                limitedQtyThreshold = limitedQtyThreshold,
                limitedQtyText = limitedQtyText,
                stockCallBacks = stockCallBacks,
                productCallBack = callback,
                onProductBecomeFullImpression = {
                    onProductBecomeFullImpression.invoke(it)
                }
            ) }
        }

        // Brand banners are shown only in brand mode. A null brand, null offers or an empty offer
        // list adds nothing. Banner ids are BANNER_TOP_ID plus the index, for example
        // "BANNER_TOP_ID0".
        if (productMode == ProductPageMode.BY_BRAND) {
            brand?.offers?.mapIndexed { index, offer ->
                MainOffer_()
                    .id(BANNER_TOP_ID + index)
                    .offer(offer)
                    .onOfferClickListener(onOfferClickListener)
            }?.let { items ->
                if (items.isNotEmpty()) {
                    // Carousel.Padding.dp(25, 20, 25, 20, 0) gives 25dp sides, 20dp top and
                    // bottom, and no gap between banners. show() forces the carousel visible.
                    CarouselModel_()
                        .also { it.show() }
                        .id(BANNER_CAROUSEL_TOP_ID)
                        .padding(Carousel.Padding.dp(25, 20, 25, 20, 0))
                        .let { carouselModel ->
                            if (items.size != 1) {
                                // With two or more banners, 1.1 views fit on screen, so part of
                                // the next banner is visible. A single banner fills the width.
                                carouselModel.numViewsToShowOnScreen(1.1f)
                            } else {
                                carouselModel.numViewsToShowOnScreen(1f)
                            }
                        }.models(items)
                        .onBind { _, carousel, _ -> carousel.background = null }
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)
                }
            }
        }

        // In search mode with results, filters.searchQuery must be non-null, or the !! throws
        // during the build.
        if (products.isNotEmpty() && productMode == ProductPageMode.BY_SEARCH) {
            SearchResultHeaderModel_()
                .id("SEARCH_RESULT_HEADER")
                .query(filters.searchQuery!!).spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
        // When there are results, a mode-dependent title is added first. Then every product is
        // added as a grid cell.
        if (products.isNotEmpty()) {
            when (productMode) {
                ProductPageMode.BY_CATEGORY,
                ProductPageMode.BY_FLASH_SALE -> {
                    // A selected subcategory titles the grid with its quick-filter name. If no
                    // chip has that id, or its name is null, no title is added.
                    if (filters.subCategoryId != null) {
                        val selectedCategory =
                            timedOfferCategories.firstOrNull { it.id == filters.subCategoryId }
                        if (selectedCategory != null && selectedCategory.name != null) {
                            HalfBoldTitleModel_()
                                .id(MID_TITLE)
                                .title(
                                    context.getString(
                                        R.string.x,
                                        selectedCategory.name
                                    )
                                )
                                .imageRes(R.drawable.ic_type_box)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                .addTo(this)
                        }
                    } else {
                        // With no subcategory, a top-level category gets the generic products
                        // title. Any other category is titled with sectionName through the same
                        // format string.
                        if (category != null) {
                            HalfBoldTitleModel_()
                                .id(MID_TITLE)
                                .title(
                                    if (category.isTopLevel)
                                        context.getString(R.string.products)
                                    else
                                        context.getString(
                                            R.string.x,
                                            sectionName
                                        )
                                )
                                .imageRes(R.drawable.ic_type_box)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                .addTo(this)
                        } else {
                            // With no page category, the title falls back to sectionName.
                            HalfBoldTitleModel_()
                                .id(MID_TITLE)
                                .title(
                                    context.getString(
                                        R.string.x,
                                        sectionName
                                    )
                                )
                                .imageRes(R.drawable.ic_type_box)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                                .addTo(this)
                        }
                    }
                }
                else -> {

                }
            }

            // The id joins the product id and the index, for example "PRODUCT.42_3", so a product
            // listed twice still gets distinct ids.
            products.forEachIndexed { index, product ->
                ProductItemEpoxyModel_()
                    .id("${PREFIX_PRODUCT}${product.id}_$index")
                    .onFullyVisible {
                        // Fires once a cell is fully on screen. It is the impression hook, shared
                        // with the previously-bought carousel.
                        onProductBecomeFullImpression(product)
                    }
                    .onPartiallyVisible {
                        // Only the last cell reports partial visibility. That lets the owner load
                        // the next page before the user reaches the end.
                        if (index == products.lastIndex) {
                            onLastItemPartialVisible()
                        }
                    }
                    .product(product)
                    .callback(callback)
                    .stockCallBacks(stockCallBacks)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                    .paddingValues(if (index % 2 == 0) PaddingValues(25.dp, 10.dp, 7.5.dp, 10.dp) else PaddingValues(7.5.dp, 10.dp, 25.dp, 10.dp))
                    .addTo(this)
            }
        } else {
            // No products: the empty view depends on the mode. The title and grid are skipped.
            when (productMode) {
                ProductPageMode.BY_SEARCH -> {
                    // The query may be null here, unlike in the header above, because it is not
                    // forced.
                    NoSearchResultsModel_().id("NO_RESULTS").query(filters.searchQuery)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)

                    NoSearchTopCategoriesEpoxyModel_().id("topCategories_header_id")
                        .viewAllClickListener(onViewAllCategoriesClicked)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)

                    // Suggests the quick-filter categories as alternatives. These rows keep the
                    // default span size. Tapping one calls onNoSearchResultsCategoryClicked.
                    timedOfferCategories.forEach { category ->
                        HomeCategory_()
                            .id("categories${category.id}")
                            .category(category)
                            .onCategoryClickListener(onNoSearchResultsCategoryClicked)
                            .addTo(this)
                    }
                }
                // The wishlist's empty state offers a browse action instead of suggestions.
                ProductPageMode.BY_WISHLIST -> {
                    NoWishlistProductsItem_()
                        .id("NO_WISHLIST")
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .onBrowseProductClicked(onBrowseProductsClicked)
                        .addTo(this)
                }
                else -> {
                    // The empty-state title is the selected subcategory's name when one matches,
                    // otherwise sectionName. It can be null if both are missing.
                    val selectedCategory =
                        timedOfferCategories.firstOrNull { it.id == filters.subCategoryId }
                    val pageTitle = when (productMode) {
                        ProductPageMode.BY_CATEGORY,
                        ProductPageMode.BY_FLASH_SALE,
                        ProductPageMode.BY_BRAND,
                        ProductPageMode.BY_DEALS,
                        ProductPageMode.BY_CATEGORY_DEALS,
                        ProductPageMode.HOME_CAROUSEL -> {
                            selectedCategory?.name ?: sectionName
                        }
                        else -> {
                            // Any mode not listed here throws during model building when its
                            // product list is empty.
                            throw UnsupportedOperationException("${productMode.name} is not supported for pageTitle")
                        }
                    }
                    NoProductsItem_()
                        .id("NO_PRODUCTS")
                        .pageTitle(pageTitle)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)
                }
            }
        }
    }

}
