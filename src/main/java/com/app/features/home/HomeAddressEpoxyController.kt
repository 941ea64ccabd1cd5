/*
 * Builds the address picker list as a header with an exit action, one row per address and a
 * trailing add-new row, rebuilt each time data is assigned.
 */
package com.app.features.home

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppShippingAddress
import com.app.features.home.views.HomeAddNewAddressEpoxyModel_
import com.app.features.home.views.HomeAddressEpoxyModel_
import com.app.features.home.views.HomeAddressPickerHeaderEpoxyModel_

class HomeAddressEpoxyController(
    private val onAddressSelected: (AppShippingAddress) -> Unit,
    private val onExitClicked: () -> Unit,
    private val onAddNewAddressClicked: () -> Unit,
    onRefreshClicked: () -> Unit
) : BaseEpoxyController(onRefreshClicked) {
    /**
     * first holds the addresses and second the currently selected one; null data still yields the
     * header and the add-new row.
     */
    var data: Pair<List<AppShippingAddress>, AppShippingAddress?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        val addresses = data?.first


        add(
            HomeAddressPickerHeaderEpoxyModel_()
                .id("USER_DELIVERY_LOCATION_TITLE")
                .onExitClicked(onExitClicked)
        )

        // Rows are numbered from 1, so the first address gets position 1, and a row is marked
        // selected when its id equals the selected address's id.
        addresses?.forEachIndexed { position, address ->
            add(
                HomeAddressEpoxyModel_()
                    .id(address?.id)
                    .address((address))
                    .addressPosition(position + 1)
                    .selected(address?.id == data?.second?.id)
                    .itemSelectClickListener(onAddressSelected)
            )
        }

        add(
            HomeAddNewAddressEpoxyModel_()
                .id("HOME_ADD_ADDRESS")
                .onAddAddressClicked(onAddNewAddressClicked)
        )
    }
}
