/*
 * Builds the home screen's list of Epoxy models from one state value. Assigning state schedules a
 * rebuild, and buildModels then emits nothing, a loading row, an error, or the full home content.
 * Full content is a fixed head of location, delivery slot, welcome, flash sale, order or
 * substitution notice and loyalty rows, followed by rows for each server home item. These sit on a
 * grid where most rows span the full width and category, deals and brand tiles take a quarter of
 * it. Constructor callbacks are handed to models unchanged, and visibility changes from models of
 * the last home item are forwarded to the shared visibility tracker listener.
 */
package com.app.features.home

import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import app.dispatch.ViewBindingHolder
import android.graphics.Color
import app.orders2.OrderSimplified
import app.pricing.FirstOrderIncentive
import timers.AutoDismissTimer
import com.app.ui.models.product.AppProduct as ProductImpression
import app.util.AppUtils

import android.view.View

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.FlashSaleTimerMessage_
import com.app.core.epoxy.HomeAboutBlock_
import com.app.core.epoxy.HomeBanner_
import com.app.core.epoxy.HomeCategory_
import com.app.core.epoxy.LoadingMoreProgressEpoxyModel_
import com.app.core.models.AppFlashSaleItem
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.AppNextDeliverySlot
import com.app.core.models.AppUser
import com.app.core.models.AppUserTierInfo
import com.app.features.home.views.DealsCategoryEpoxyModel_
import com.app.features.home.views.HomeBrand_
import com.app.features.home.views.HomeCurrentOrderEpoxyModel_
import com.app.features.home.views.HomeDeliveryLocationEpoxyModel_
import com.app.features.home.views.HomeLoading_
import com.app.features.home.views.HomeLoyaltySection_
import com.app.features.home.views.HomeNextDeliverySlot_
import com.app.features.home.views.HomeSectionHeader_
import com.app.features.home.views.HomeSubstitutionNoticeEpoxyModel_
import com.app.features.home.views.WelcomeTextModel_
import com.app.ui.models.AppBanner
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeItem
import com.app.ui.models.AppHomeResults
import com.app.ui.models.product.AppBrand

/**
 * Callbacks with empty defaults may be left out by callers; the others must be supplied.
 * onRefreshClicked is not kept as a property here, only passed to the base class constructor.
 */
open class HomeEpoxyController(
    private val onBannerClicked: (AppBanner) -> Unit = {},
    private val onCategoryClicked: (AppCategory) -> Unit = {},
    private val onBrandClicked: (AppBrand) -> Unit = {},
    private val onLocationClicked: () -> Unit = {},
    private val replaceNowClickListener: (Int) -> Unit,
    private val onTrackCurrentOrderClicked: (OrderSimplified) -> Unit,
    private val onDealsCategoryClicked: () -> Unit = {},
    private val productCallBack: ProductCallback,
    private val stockCallBacks: StockCallbacks,
    private val onProductBecomeFullImpression: (ProductImpression)->Unit,
    private val visibilityTrackerListener: OnModelVisibilityStateChangedListener<EpoxyModel<View>, View>,
    onRefreshClicked: () -> Unit,
    private val timeOutListener: () -> Unit,
    private val onHowLoyaltyWorksClicked: () -> Unit,
    private val onClickViewAll: (AppHomeItem) -> Unit = {},
    private val onFlashSaleClick: (AppFlashSaleItem) -> Unit = {},
) : BaseEpoxyController(onRefreshClicked) {

    companion object {
        /**
         * Used as model ids for rows added at most once per build, so the ids stay unique within a
         * build and stable across rebuilds.
         */
        const val WELCOME_ITEM = "welcome-item"
        const val FLASH_SALE_TIMER = "flash_sale_timer"
        const val LOYALTY_BANNER = "loyalty-banner"
        const val HOME_CATEGORIES_ILLUSTRATION = "home_categories_illustration"

        /**
         * Companion functions can reach the controller's private callbacks, which is why each
         * helper takes the controller as an explicit parameter.
         */
        private fun handleViewAllClick(controller: HomeEpoxyController, item: AppHomeItem) {
            controller.onClickViewAll(item)
        }


        private fun onBrandClickHandler(controller: HomeEpoxyController, brand: AppBrand) {
            controller.onBrandClicked(brand)
        }

        /**
         * Runs on every bind and removes any background the root view holds. A recycled view
         * therefore shows no background left from an earlier binding. The extra parameters only
         * mirror the onBind listener's arguments.
         */
        private fun clearBrandBackground(brand: HomeBrand_, holder: ViewBindingHolder, position: Int) {
            holder.binding.root.background = null
        }

        /**
         * Same background reset as for brands, applied to the location row on each bind.
         */
        private fun clearLocationBackground(module: HomeDeliveryLocationEpoxyModel_, holder: ViewBindingHolder, position: Int) {
            holder.binding.root.background = null
        }

        /**
         * Same background reset, applied to each about block on bind.
         */
        private fun clearAboutBlockBackground(block: HomeAboutBlock_, holder: ViewBindingHolder, position: Int) {
            holder.binding.root.background = null
        }


    /**
     * Used as the banner carousel's onBind. It clears the carousel background, then starts an
     * AutoDismissTimer sized to the banner model list. For example, three banners give
     * AutoDismissTimer(carousel, 3), and an empty list starts no timer.
     */
    private fun startAutoDismissTimer(epoxyModelList: List<*>, model: CarouselModel_, carousel: Carousel, position: Int) {

        carousel.setBackground(null)
        if (epoxyModelList.isNotEmpty()) {
            val itemCount = epoxyModelList.size
            AutoDismissTimer(carousel, itemCount)
        }
    }

    private fun trackCarouselVisibility(
        index: Int,
        data: AppHomeResults,
        controller: HomeEpoxyController,
        carousel: CarouselModel_,
        view: Carousel,
        visibilityState: Int,
    ) {
        // Visibility is reported only when the carousel belongs to the final home item. With six
        // home items, only the one at index 5 reaches the tracker.
        if (index == data.homeItems.size -1) {
            // The cast to EpoxyModel<View> matches the listener's generic type, which is shared by
            // every row kind.
            controller.visibilityTrackerListener.i(
                carousel as EpoxyModel<View>,
                view,
                visibilityState
            )
        }
    }

    /**
     * Mirrors trackCarouselVisibility for a category section header, passing the bound root view
     * instead of a Carousel.
     */
    private fun trackHeaderVisibility(
        index: Int,
        data: AppHomeResults,
        controller: HomeEpoxyController,
        header: HomeSectionHeader_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        // Only headers of the final home item forward events; earlier headers return without
        // effect.
        if (index == data.homeItems.size -1) {
            controller.visibilityTrackerListener.i(
                header as EpoxyModel<View>,
                holder.binding.root,
                visibilityState
            )
        }
    }

    /**
     * Called once per category tile, so a last-item category section reports each tile separately.
     */
    private fun trackCategoryVisibility(
        index: Int,
        data: AppHomeResults,
        controller: HomeEpoxyController,
        category: HomeCategory_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        if (index == data.homeItems.size -1) {

            controller.visibilityTrackerListener.i(
                category as EpoxyModel<View>,
                holder.binding.root,
                visibilityState
            )
        }
    }

    /**
     * Called once per brand tile, with the same last-item restriction as the other tracking
     * helpers.
     */
    private fun trackBrandVisibility(
        index: Int,
        data: AppHomeResults,
        controller: HomeEpoxyController,
        brand: HomeBrand_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        if (index == data.homeItems.size -1) {

            controller.visibilityTrackerListener.i(
                brand as EpoxyModel<View>,
                holder.binding.root,
                visibilityState
            )
        }
    }

    /**
     * Unlike the other tracking helpers it has no index check. The caller attaches it only to the
     * last home item's product carousel.
     */
    private fun trackProductsVisibility(
        controller: HomeEpoxyController,
        carousel: ProductsCarouselEpoxyModel_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        controller.visibilityTrackerListener.i(
            carousel as EpoxyModel<View>,
            holder.binding.root,
            visibilityState
        )
    }

    /**
     * Called once per about block, with the same last-item restriction as the other tracking
     * helpers.
     */
    private fun trackAboutBlockVisibility(
        index: Int,
        data: AppHomeResults,
        controller: HomeEpoxyController,
        block: HomeAboutBlock_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        if (index == data.homeItems.size -1) {

            controller.visibilityTrackerListener.i(
                block as EpoxyModel<View>,
                holder.binding.root,
                visibilityState
            )
        }
    }
    }

    // The order of add calls here is the order of rows on screen. Optional rows are skipped when
    // their argument is null, except the location and loyalty rows.
    private fun addHomeScreenContent(
        result: AppHomeResults,
        user: AppUser?,
        location: String?,
        currentOrder: OrderSimplified?,
        substitutionResult: AppMiniSubstitutionResult?,
        nextAvailableDeliverySlot: AppNextDeliverySlot?,
        dealsTitle: String?,
        flashOffers: AppFlashSaleOffers?,
        userTierInfo: AppUserTierInfo?,
        loyaltyPointsForFirstOrder: FirstOrderIncentive?
    ) {
        // Passing null clears the global default snap helper factory. Carousels that do not set
        // their own snap helper then scroll without snapping; this setting is process-wide, not
        // per controller.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // The location row is always added first and spans the full width; a null location is
        // passed to the model as is.
        val model = HomeDeliveryLocationEpoxyModel_()
            .id("Location")
            .location(location)
            .onBind { locationModel, holder, position -> clearLocationBackground(locationModel, holder, position) }
            .onLocationClicked(onLocationClicked)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        add(model)
        // The delivery slot row appears only when a slot is known.
        nextAvailableDeliverySlot?.let {
            HomeNextDeliverySlot_()
                .id("NEXT_DELIVERY_SLOT")
                .deliverySlot(it)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
        // The welcome row appears only for a non-null user.
        user?.let {
            WelcomeTextModel_()
                .id(WELCOME_ITEM)
                .user(user)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }

        //flash sale offers
        flashOffers?.apply {
            // Only the first offer is considered. Null start or end times are replaced by empty
            // strings before AppUtils.isNowBetween decides whether the row is shown.
            offers?.firstOrNull()?.apply {
                val isNowBetween = AppUtils.isNowBetween(this.startTime?:"", this.endTime ?: "")
                if (isNowBetween){
                    // When the window check passes, expiryTime must be non-null and numeric. The
                    // !! throws NullPointerException on null, and toLong throws
                    // NumberFormatException otherwise. The qualified this in addTo is needed
                    // because plain this inside apply is the offer item.
                    FlashSaleTimerMessage_()
                        .id(FLASH_SALE_TIMER)
                        .expiryTime(this.expiryTime!!.toLong())
                        .flashSaleTittle(tittle.orEmpty())
                        .flashSaleItem(this)
                        .onFlashSaleClicked(onFlashSaleClick)
                        .onTimeUpListener(timeOutListener).spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this@HomeEpoxyController)
                }
            }

        }

        // A pending substitution takes precedence over the current order. Both rows use the id
        // "CURRENT_ORDER", and at most one of them is added, so the id stays unique.
        if (substitutionResult != null) {
            HomeSubstitutionNoticeEpoxyModel_()
                .id("CURRENT_ORDER")
                .endTimeInSeconds(substitutionResult.secondsLeft)
                .subId(substitutionResult.id)
                .replaceNowClickListener(replaceNowClickListener)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        } else if (currentOrder != null) {
            HomeCurrentOrderEpoxyModel_()
                .id("CURRENT_ORDER")
                .order(currentOrder)
                .onTrackCurrentOrderClicked(onTrackCurrentOrderClicked)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }

        // Added on every content build, even when both tier info and first-order points are null.
        HomeLoyaltySection_()
            .id("LOYALTY_SECTION")
            .userTierInfo(userTierInfo)
            .firstOrderRewardPoints(loyaltyPointsForFirstOrder)
            .onHowItWorksClicked(onHowLoyaltyWorksClicked)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)

        // homeitemIndex is captured by the visibility lambdas below to decide whether a row
        // belongs to the last home item. Undefined items add no rows.
        result.homeItems.forEachIndexed { homeitemIndex, item ->
            when (item) {
                is AppHomeItem.Undefined -> {}
                is AppHomeItem.HomeBanner -> {
                    // Banners without a mobile image URL are dropped, so the index in each banner
                    // id is the position in the filtered list, not in item.banners.
                    val images = item.banners.filter {
                        !it.mobileImageUrl.isNullOrEmpty()
                    }

                    val models = images.mapIndexed { index, banner ->
                        HomeBanner_().id("banner_top" + item.id + index).banner(banner)
                            .onBannerClickListener(onBannerClicked)
                    }

                    // numViewsToShowOnScreen is 1.1 for any count other than one, zero included,
                    // so the next banner peeks in. Exactly one banner fills the width. The padding
                    // is 20dp on top with no item spacing.
                    CarouselModel_()
                        .apply { show() }
                        .id("bannerTopCarousel" + item.id)
                        .padding(Carousel.Padding.dp(0, 20, 0, 0, 0))
                        .numViewsToShowOnScreen(if (models.size != 1) 1.1f else 1f)
                        .models(models)
                        .onBind { carouselModel, carousel, position ->
                            startAutoDismissTimer(models, carouselModel, carousel, position)
                        }
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .onVisibilityStateChanged { carouselModel, carousel, visibilityState ->
                            trackCarouselVisibility(
                                homeitemIndex,
                                result,
                                this@HomeEpoxyController,
                                carouselModel,
                                carousel,
                                visibilityState
                            )
                        }
                        .addTo(this)
                }
                is AppHomeItem.HomeCarousel -> {

                    // Product carousels use item.name plus item.id as their id. Their view-all
                    // click goes through the companion handler into onClickViewAll.
                    ProductsCarouselEpoxyModel_()
                        .id(item.name + item.id)
                        .callback(productCallBack)
                        .onViewAllClick { handleViewAllClick(this@HomeEpoxyController, item) }
                        .homeItem(item)
                        .products(item.carousel.products)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .stockCallBacks(stockCallBacks)
                        .onProductBecomeFullImpression(onProductBecomeFullImpression)
                        .apply {
                            // Only the last home item's carousel gets a visibility listener;
                            // carousels of earlier items have none attached.
                            if (homeitemIndex == result.homeItems.size -1) {
                                this.onVisibilityStateChanged { carouselModel, holder, visibilityState ->
                                    trackProductsVisibility(
                                        this@HomeEpoxyController,
                                        carouselModel,
                                        holder,
                                        visibilityState
                                    )
                                }
                            }

                        }
                        .addTo(this)
                }

                is AppHomeItem.HomeCategories -> {
                    // The category header passes onClickViewAll straight to the model, while
                    // product carousels route through handleViewAllClick.
                    HomeSectionHeader_().id(item.name + item.id).viewAllClickListener(onClickViewAll)
                        .homeItem(item)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .onBind { _, holder, _ ->
                            if (item.style != null) {
                                // item.style must be a string Color.parseColor accepts, such as
                                // "#RRGGBB". Otherwise parseColor throws IllegalArgumentException
                                // during bind.
                                holder.binding.root.setBackgroundColor(
                                    Color.parseColor(
                                        item.style
                                    )
                                )
                            } else {
                                // Clearing the background matters because a recycled header could
                                // otherwise keep another section's color.
                                holder.binding.root.background = null
                            }
                        }
                        .onVisibilityStateChanged { header, holder, visibilityState ->
                            trackHeaderVisibility(
                                homeitemIndex,
                                result,
                                this@HomeEpoxyController,
                                header,
                                holder,
                                visibilityState
                            )
                        }
                        .addTo(this)

                    // The deals tile is added before the categories, so it takes the first
                    // quarter-width cell. With a span count of 4, each tile gets span 1, and the
                    // deals tile plus the first three categories fill the first row.
                    DealsCategoryEpoxyModel_()
                        .id("Home_Category_Deals" + item.id)
                        .dealsTitle(dealsTitle)
                        .onClicked(onDealsCategoryClicked)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 4 }.addTo(this)

                    // Each category id is prefixed with the home item id, so one category shown in
                    // two sections still gets two distinct ids.
                    item.categories.forEach { category ->
                            HomeCategory_().id(item.id.toString() + category.id)
                                .category(category)
                                .onCategoryClickListener(onCategoryClicked)
                                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 4 }
                                .onVisibilityStateChanged { categoryModel, holder, visibilityState ->
                                    trackCategoryVisibility(
                                        homeitemIndex,
                                        result,
                                        this@HomeEpoxyController,
                                        categoryModel,
                                        holder,
                                        visibilityState
                                    )
                                }
                                .addTo(this)

                    }

                }
                is AppHomeItem.HomeBrands -> {
                    // The brand header only clears its background on bind and has no visibility
                    // tracking, unlike the category header.
                    HomeSectionHeader_().id(item.name  + item.id)
                        .viewAllClickListener (onClickViewAll)
                        .onBind { _, holder, _ -> holder.binding.root.background = null }
                        .homeItem(item)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this)

                    // The click lambda is given to the HomeBrand_ constructor and routes through
                    // the companion handler to onBrandClicked. Tiles are quarter-width like
                    // categories.
                    item.brands.forEach { brand ->
                        HomeBrand_ { onBrandClickHandler(this@HomeEpoxyController, it) }.id(item.id.toString() + brand.id)
                            .brand(brand)
                            .onBind { brandModel, holder, position -> clearBrandBackground(brandModel, holder, position) }
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 4 }
                            .onVisibilityStateChanged { brandModel, holder, visibilityState ->
                                trackBrandVisibility(
                                    homeitemIndex,
                                    result,
                                    this@HomeEpoxyController,
                                    brandModel,
                                    holder,
                                    visibilityState
                                )
                            }
                            .addTo(this)
                    }
                }
                is AppHomeItem.HomeAbout -> {
                    // The leading "" turns item.id + block.id into string concatenation rather
                    // than an arithmetic sum. Each block takes a full row.
                    item.aboutBlocks.forEach { block ->
                        HomeAboutBlock_().id("" + item.id + block.id)
                            .aboutBlock(block)
                            .onBind { blockModel, holder, position -> clearAboutBlockBackground(blockModel, holder, position) }
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            .onVisibilityStateChanged { blockModel, holder, visibilityState ->
                                trackAboutBlockVisibility(
                                    homeitemIndex,
                                    result,
                                    this@HomeEpoxyController,
                                    blockModel,
                                    holder,
                                    visibilityState
                                )
                            }
                            .addTo(this)
                    }
                }
            }

        }

    }

    // Binding state to a local value captures one snapshot, which also lets the is-branches
    // smart-cast, something a mutable property does not allow.
    override fun buildModels() {
        when (val state = state) {
            // Uninitialized and restart states build an empty model list, so the screen shows no
            // rows.
            HomeBaseState.UnInitialized -> return
            HomeBaseState.RestartApp -> return
            HomeBaseState.LoadingData -> {
                // The loading state shows a single full-width loading row and nothing else.
                HomeLoading_()
                    .id("LOADING")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)
            }
            is HomeBaseState.LoadingDataFailed -> showError(state.error,onRefreshClicked)
            is HomeBaseState.LoadingDataSuccess -> {
                // A successful load builds the full home content from the state's fields.
                addHomeScreenContent(
                    state.content,
                    state.user,
                    state.location,
                    state.currentOrder,
                    state.substitutionResult,
                    state.nextAvailableDeliverySlot,
                    state.dealsTitle,
                    state.flashOffers,
                    state.userTierInfo,
                    state.loyaltyPointsForFirstOrder
                )
            }
            is HomeBaseState.LoadingMoreData -> {
                // Loading more rebuilds the same content, so rows already on screen keep their ids
                // across the rebuild.
                addHomeScreenContent(
                    state.content,
                    state.user,
                    state.location,
                    state.currentOrder,
                    state.substitutionResult,
                    state.nextAvailableDeliverySlot,
                    state.dealsTitle,
                    state.flashOffers,
                    state.userTierInfo,
                    state.loyaltyPointsForFirstOrder
                )
                // The progress row is added after all content, so it sits at the bottom of the
                // list.
                LoadingMoreProgressEpoxyModel_()
                    .id("LOADING_MORE")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this)
            }
        }
    }
    // Starts uninitialized, so a build before the first assignment produces no rows.
    var state: HomeBaseState = HomeBaseState.UnInitialized
        set(value) {
            // The field is stored before the rebuild is requested, so buildModels reads the new
            // value.
            field = value
            // Every assignment, even of an equal state, requests a model build.
            requestModelBuild()
        }

}

/**
 * A short alias that forwards to onVisibilityStateChanged with the same arguments, used by the
 * tracking helpers.
 */
private fun <T : EpoxyModel<V>, V> OnModelVisibilityStateChangedListener<T, V>.i(model: T, view: V, visibilityState: Int) = onVisibilityStateChanged(model, view, visibilityState)

/**
 * Exposes the holder's viewBinding under the name binding, so bind lambdas can reach the root
 * view.
 */
private val ViewBindingHolder.binding get() = viewBinding
