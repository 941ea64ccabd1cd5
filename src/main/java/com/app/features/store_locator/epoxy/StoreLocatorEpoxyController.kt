/*
 * Turns a StoreLocatorState into Epoxy models. Setting state requests a model build, and
 * buildModels then picks the layout for that state. Loading shows the region carousel, when
 * regions are known, and a loading row. Loaded shows the carousel, a map of all stores and one row
 * per store. Failure shows the base controller's error view, wired to onRefreshClicked. Chip and
 * store clicks are passed straight to the models.
 */
package com.app.features.store_locator.epoxy

import com.airbnb.epoxy.Carousel.Padding
import com.airbnb.epoxy.CarouselModel_
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppAvailableStore
import com.app.core.models.AppRegion
import com.app.features.store_locator.StoreLocatorState
import app.error.ErrorInfo

class StoreLocatorEpoxyController(
    onRefreshClicked: () -> Unit = { },
    private val storeClickListener: (AppAvailableStore) -> Unit,
    private val regionClickListener: (AppRegion) -> Unit,
) : BaseEpoxyController(onRefreshClicked) {

    var error: ErrorInfo? = null

    // Every assignment triggers a rebuild, even one that sets the same state object again.
    var state: StoreLocatorState = StoreLocatorState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // state is a mutable property, so Kotlin cannot smart-cast it. Each branch therefore casts
        // explicitly.
        when (state) {
            // UnInitialized adds no models, which leaves the list empty.
            StoreLocatorState.UnInitialized -> Unit
            is StoreLocatorState.LoadingData -> loadScreenContent(state as StoreLocatorState.LoadingData)
            is StoreLocatorState.DataLoaded -> loadScreenContent(state as StoreLocatorState.DataLoaded)
            is StoreLocatorState.LoadingDataFailed -> showError((state as StoreLocatorState.LoadingDataFailed).error, onRefreshClicked)
        }
    }

    private fun loadScreenContent(state: StoreLocatorState.LoadingData) {
        // Null regions skip the carousel, and only the loading row is shown.
        state.regions?.let { regions ->
            regions
                .map { item ->
                    RegionFilterEpoxyModel_()
                        .id(item.id)
                        .region(item)
                        .selected(item.id == state.selectedRegion?.id)
                        .onRegionSelected(regionClickListener)
                }.let { items ->
                    // Region chips in a carousel that takes the whole row
                    add(
                        CarouselModel_().apply {
                            show()
                            // Both states use the id "regions", so Epoxy diffs the carousel as the
                            // same item across loading and loaded.
                            id("regions")
                            // Padding.dp takes left, top, right and bottom padding and then item
                            // spacing: no side padding, 15dp on top, 20dp below, and 26dp between
                            // chips.
                            padding(Padding.dp(0, 15, 0, 20, 26))
                            models(items)
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        }
                    )
                }
        }
        // Only one loading row is added per build, under a fixed id.
        NotificationListingLoading_()
            .id("LOADING")
            .addTo(this)
    }

    private fun loadScreenContent(state: StoreLocatorState.DataLoaded) {
        state.regions
            .map { item ->
                RegionFilterEpoxyModel_()
                    .id(item.id)
                    .region(item)
                    .selected(item.id == state.selectedRegion?.id)
                    .onRegionSelected(regionClickListener)
            }.let { items ->
                // Region chips in a carousel that takes the whole row
                add(
                    CarouselModel_().apply {
                        show()
                        id("regions")
                        padding(Padding.dp(0, 15, 0, 20, 26))
                        models(items)
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                )
            }

        // A single map model shows every store in the list, under a fixed id.
        StoreMapEpoxyModel_()
            .id("map")
            .stores(state.stores)
            .addTo(this)

        // Epoxy diffs rows by id, so each store needs its own storeId.
        state.stores.forEach { store ->
            StoreEpoxyModel_()
                .id(store.storeId)
                .store(store)
                .onStoreSelected(storeClickListener)
                .addTo(this)
        }
    }
}
