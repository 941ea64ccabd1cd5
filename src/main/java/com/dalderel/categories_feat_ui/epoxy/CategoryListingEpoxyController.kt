/*
 * Turns a CategoryListState into the Epoxy rows of the category screen. Assigning state triggers a
 * rebuild, buildModels picks a branch by state, and on success loadScreenContent adds an optional
 * timer bar and then the layout for the constructor's mode. Parent mode lists deals, an optional
 * spinneys products row and expandable categories, followed by a brands header. Leaf mode shows an
 * offer carousel, a titled divider and a three-per-row grid of sub-categories. Click callbacks,
 * mode and editing-order flags are fixed at construction, so state is the only input that changes
 * between builds.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.app.core.enums.CategoryPageMode
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.MainOffer_
import com.app.ui.epoxy.TimerBarEpoxyModel_
import com.app.ui.models.AppCategory
import com.app.ui.models.Offer
import com.dalderel.categories_feat_ui.CategoryListState
import com.dalderel.categories_feat_ui.CategoryListState.LoadingData
import com.dalderel.categories_feat_ui.CategoryListState.LoadingDataFailed
import com.dalderel.categories_feat_ui.CategoryListState.LoadingDataSuccess
import com.dalderel.categories_feat_ui.CategoryListState.UnInitialized
import app.timer.ExpiryTime

class CategoryListingEpoxyController(
    onRefreshClicked: () -> Unit = { },
    private val categoryClickListener: (AppCategory) -> Unit,
    private val subCategoryClickListener: (AppCategory) -> Unit,
    private val allBrandsClickListener: () -> Unit,
    private val ourDealsClicked: () -> Unit,
    private val spinneysProductsClicked: (AppCategory) -> Unit,
    private val mode: CategoryPageMode,
    private val onOfferClickListener: (Offer) -> Unit,
    private val editingOrder: Boolean,
    private val editingOrderTimeLeft: ExpiryTime
) : BaseEpoxyController(onRefreshClicked) {

    // Epoxy diffs rows by ID, so these prefixes are joined with category IDs or indices to give
    // each row its own ID.
    companion object {
        const val BANNER_TOP_ID = "banner_top"
        const val TIMER_BAR_ID = "timerBar"
        const val BANNER_CAROUSEL_TOP_ID = "bannerTopCarousel"
        const val CATEGORY_PREFIX = "CAT"
        const val SUB_CATEGORY_PREFIX = "SUB_CAT"
        const val CATEGORIES_DIVIDER = "CATEGORIES_DIVIDER"
        const val ALL_BRANDS = "ALL_BRANDS"
        const val ALL_BRANDS_DIVIDER = "ALL_BRANDS_DIVIDER"
        const val OUR_DEALS = "OUR_DEALS"
        const val SPECIAL_CATEGORIES_DIVIDER_WITH_HEADER = "SPECIAL_CATEGORIES_DIVIDER_WITH_HEADER"
        const val SPINNEY_PRODUCTS = "SPINNEYS_PRODUCTS"
        const val SPECIAL_CATEGORIES_DIVIDER = "SPECIAL_CATEGORIES_DIVIDER"
    }

    // The setter never compares values, so every assignment, even of an equal state, calls
    // requestModelBuild.
    var state: CategoryListState = CategoryListState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * build for [CategoryPageMode.PARENT_CATEGORY]
     */
    private fun buildContentForParentCategory(
        categoryList: List<AppCategory>,
        expandedCategoriesMap: Map<String, Boolean>,
        dealsText: String
    ) {
        OurDealsModel_()
            .id(OUR_DEALS)
            .dealsTitle(dealsText)
            .onClicked(ourDealsClicked)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount // full width
            }.addTo(this)

        // Only the first category whose urlKey is "spinneys-products" gets its own row, and the
        // category loop below filters every such entry out.
        val spinneysProductsList = categoryList.firstOrNull { it.urlKey == "spinneys-products" }
        spinneysProductsList?.let {
            SpinneysProductModel_()
                .id(SPINNEY_PRODUCTS)
                .onSpinneysProductsClicked(spinneysProductsClicked)
                .spinneysCategory(spinneysProductsList)
                .spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount // full width
                }.addTo(this)
        }

        SpecialCategoriesDivider_()
            .id(SPECIAL_CATEGORIES_DIVIDER)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount // full width
            }.addTo(this)

        // A category missing from expandedCategoriesMap counts as collapsed.
        categoryList.filter { it.urlKey != "spinneys-products" }
            .forEachIndexed { index, category ->
            val expanded = expandedCategoriesMap[category.id] ?: false
            CategoryModel_()
                .id(CATEGORY_PREFIX + category.id)
                .category(category)
                .expanded(expanded)
                .onCategorySelection(categoryClickListener)
                .spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount // full width
                }
                .addTo(this)

            if (expanded) {
                // An expanded category first repeats itself as a header row that uses the
                // sub-category click listener, then lists each sub-category with a divider below
                // it.
                SubCategoryModel_()
                    .id(SUB_CATEGORY_PREFIX + category.id)
                    .category(category)
                    .header(true)
                    .onCategorySelection(subCategoryClickListener)
                    .spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount // full width
                    }.addTo(this)

                SimpleCategoryDivider_()
                    .id(CATEGORIES_DIVIDER + SUB_CATEGORY_PREFIX + category.id)
                    .spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount // full width
                    }.addTo(this)

                category.subCategories
                    .forEach { categoryI ->
                        SubCategoryModel_()
                            .id(SUB_CATEGORY_PREFIX + categoryI.id)
                            .category(categoryI)
                            .onCategorySelection(subCategoryClickListener)
                            .spanSizeOverride { totalSpanCount, _, _ ->
                                totalSpanCount // full width
                            }.addTo(this)
                        // Divider IDs join parent and child IDs with a dot, e.g. parent 5 and
                        // child 12 give CATEGORIES_DIVIDER5.12.
                        SimpleCategoryDivider_()
                            .id(CATEGORIES_DIVIDER + category.id + "." + categoryI.id)
                            .spanSizeOverride { totalSpanCount, _, _ ->
                                totalSpanCount // full width
                            }.addTo(this)
                    }
            }
            // Skips the divider after the last non-spinneys category: with three such categories,
            // indices 0 and 1 get dividers and index 2 is followed directly by the brands divider.
            if (index != categoryList.count { it.urlKey != "spinneys-products" } - 1) {
                SimpleCategoryDivider_()
                    .id(CATEGORIES_DIVIDER + category.id)
                    .spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount // full width
                    }.addTo(this)
            }
        }
        // The brands divider and header always close the parent layout, even when categoryList is
        // empty.
        CategoriesBrandDivider_()
            .id(ALL_BRANDS_DIVIDER)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount // full width
            }.addTo(this)
        BrandsHeaderModel_()
            .id(ALL_BRANDS)
            .onAllBrandsClicked(allBrandsClickListener)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount // full width
            }
            .addTo(this)
    }

    /**
     * build for [CategoryPageMode.LEAF_CATEGORY]
     */
    private fun buildContentForLeafCategory(
        category: AppCategory,
        subCategoryList: List<AppCategory>
    ) {
        val bannersList = category.featuredOffers
        // Each featured offer becomes a MainOffer model with an index-based ID; these models go
        // inside the carousel instead of being added to the controller directly.
        val bannerCarouselList = bannersList.mapIndexed { index, offer ->
            MainOffer_()
                .id(BANNER_TOP_ID + index)
                .offer(offer)
                .onOfferClickListener(onOfferClickListener)
        }
        // No carousel is added when the category has no featured offers.
        if (bannerCarouselList.isNotEmpty()) {
            CarouselModel_()
                .apply {
                    show()
                    id(BANNER_CAROUSEL_TOP_ID)
                    // Epoxy's dp padding takes left, top, right, bottom and item spacing, so this
                    // gives 20dp above the carousel and no gap between banners.
                    padding(Carousel.Padding.dp(0, 20, 0, 0, 0))
                    // With more than one banner, 1.1 views per screen leaves part of the next
                    // banner visible; a single banner fills the width.
                    if (bannerCarouselList.size != 1) numViewsToShowOnScreen(1.1f)
                    else numViewsToShowOnScreen(1.0f)
                    models(bannerCarouselList)
                    // Clears the carousel's background every time it binds.
                    onBind { _, carousel, _ -> carousel.background = null }
                    spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount // full width
                    }
                }.addTo(this)
        }
        SpecialCategoryDividerWithHeader_()
            .id(SPECIAL_CATEGORIES_DIVIDER_WITH_HEADER)
            .title(category.name)
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount // full width
            }.addTo(this)
        // The shop-all tile's ID is the prefix plus the integer -1, "SUB_CAT-1", which cannot
        // clash with the index-based IDs SUB_CAT0, SUB_CAT1 and so on below.
        ShopAllCategoryProductsEpoxyModel_()
            .category(category)
            .onCategoryClickListener(categoryClickListener)
            .id(SUB_CATEGORY_PREFIX + -1)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 3 } // three per row
            .addTo(this)
        // Sub-category IDs use list position, not category id. Each item takes a third of the span
        // count, so with 6 spans each takes 2 and three share a row; integer division leaves spans
        // unused when the count is not a multiple of 3.
        subCategoryList.forEachIndexed { index, categoryI ->
            SubCategoryItemModel_()
                .id(SUB_CATEGORY_PREFIX + index)
                .category(categoryI)
                .onCategoryClickListener(categoryClickListener)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 3 } // three per row
                .addTo(this)
        }
    }

    private fun loadScreenContent(
        currentCategoryData: AppCategory?,
        categoryList: List<AppCategory>,
        expandedCategoriesMap: Map<String, Boolean>,
        dealsText: String,
        editingOrder: Boolean,
        editingOrderTimeLeft: ExpiryTime
    ) {
        // Passing null removes the default snap helper for every carousel, so carousels bound
        // after this, including the banner carousel, scroll without snapping.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // The timer bar is added before the mode content, so it is the first row while an order is
        // being edited.
        if (editingOrder) {
            TimerBarEpoxyModel_()
                .id(TIMER_BAR_ID)
                .expiryTime(editingOrderTimeLeft)
                .spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount // full width
                }.addTo(this)
        }

        when (mode) {
            CategoryPageMode.PARENT_CATEGORY -> {
                buildContentForParentCategory(categoryList, expandedCategoriesMap, dealsText)
            }
            CategoryPageMode.LEAF_CATEGORY -> {
                // In leaf mode a null current category adds nothing after the optional timer bar,
                // and categoryList serves as the sub-category list.
                currentCategoryData?.let {
                    buildContentForLeafCategory(it, categoryList)
                }
            }
        }
    }

    override fun buildModels() {

        when (val listState = state) {
            // No models are added, so the list stays empty until the first loading or data state
            // arrives.
            UnInitialized -> {
                // do nothing
            }

            LoadingData -> {
                CategoryListingLoading_()
                    .id("CategoryLoading")
                    .spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount // full width
                    }.addTo(this)
            }

            is LoadingDataSuccess -> {
                val category = listState.category
                val list = listState.data
                val expandedCategoriesMap = listState.expandedCategoriesMap
                loadScreenContent(
                    category,
                    list,
                    expandedCategoriesMap,
                    listState.dealsText,
                    editingOrder,
                    editingOrderTimeLeft
                )
            }

            is LoadingDataFailed -> {
                // Error display and its retry action come from BaseEpoxyController; no other rows
                // are added in this state.
                showError(listState.error, onRefreshClicked)
            }
        }
    }
}
