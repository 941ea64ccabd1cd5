/*
 * Renders the address list screen from an AddressesState. Setting state rebuilds the models, and
 * buildModels then draws a loading row, the address items with an add footer, an empty view, or an
 * error view with retry. The click lambdas given to the constructor are attached to the built
 * models.
 */
package com.app.features.addresses

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppShippingAddress
import com.app.features.addresses.views.AddAddress_
import com.app.features.addresses.views.AddressItem_
import com.app.features.addresses.views.AddressesLoading_
import com.app.features.addresses.views.EmptyAddresses_

class AddressesEpoxyController(
    onRefreshClicked: () -> Unit,
    private val onAddAddressClicked: () -> Unit,
    private val onItemEditClicked: (AppShippingAddress) -> Unit,
    private val onItemDeleteClicked: (AppShippingAddress) -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    var state: AddressesState = AddressesState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildEmptyEpoxyModel() {
        EmptyAddresses_()
            .id("EMPTY_ID")
            .onAddNewAddressClickListener(onAddAddressClicked)
            .addTo(this)
    }

    override fun buildEmptyLoadingEpoxyModel() {
        // The loading row always spans the full grid width, whatever the span count is.
        AddressesLoading_()
            .id("LOADING")
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)
    }

    override fun buildModels() {
        when (val state = this.state) {
            // Nothing is drawn before the first load starts.
            AddressesState.UnInitialized -> return
            AddressesState.LoadingData -> buildEmptyLoadingEpoxyModel()
            is AddressesState.LoadingDataSuccess -> addContent(state)
            is AddressesState.LoadingDataFailed -> showError(state.error, onRefreshClicked)
        }
    }

    private fun addContent(state: AddressesState.LoadingDataSuccess) {
        // An empty successful result shows the empty view in place of items, and no add footer is
        // added; the empty view carries its own add-address action.
        if (state.list.isEmpty()) {
            buildEmptyEpoxyModel()
        } else {
            // Each item's Epoxy id is its address.id, so duplicate ids in the list would clash.
            // addressPosition is 1-based, so the first address shows 1, and a missing
            // defaultShipping is shown as false.
            state.list.forEachIndexed { index, address ->
                AddressItem_()
                    .id(address.id)
                    .address(address)
                    .building(address.building)
                    .floor(address.floor)
                    .appartment(address.apartment)
                    .addressName(address.addressName)
                    .phoneNumber(address.phone)
                    .region(address.region)
                    .city(address.city)
                    .street(address.street)
                    .defaultShipping(address.defaultShipping ?: false)
                    .addressPosition(index + 1)
                    .itemEditClickListener(onItemEditClicked)
                    .itemDeleteClickedListener(onItemDeleteClicked)
                    .addTo(this)
            }

            AddAddress_()
                .id("FOOTER_ID")
                .onAddNewAddressClickListener(onAddAddressClicked)
                .addTo(this)
        }
    }
}
