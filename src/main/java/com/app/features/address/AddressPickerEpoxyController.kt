/*
 * Builds the rows of an address picker list: a header with the user's first name, one row per
 * address with the chosen one marked, an add-address row and a save button. Setting data or
 * selectedAddress triggers a rebuild, and nothing is shown until data is set.
 */
package com.app.features.address

import com.app.R
import com.app.core.epoxy.AddressPickerHeaderEpoxyModel_
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppShippingAddress
import com.app.features.home.views.HomeAddNewAddressEpoxyModel_
import com.app.features.home.views.HomeAddressEpoxyModel_
import com.app.features.home.views.HomeButtonEpoxyModel_

class AddressPickerEpoxyController(
    private val onAddressSelected: (AppShippingAddress) -> Unit,
    private val onAddNewAddressClicked: () -> Unit,
    private val onSaveClicked: () -> Unit,onRefreshClicked:() -> Unit
) : BaseEpoxyController(onRefreshClicked) {
    var data: List<AppShippingAddress>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Must be set before the first build that has non-null data, or reading it throws
     * UninitializedPropertyAccessException; set it before data, whose setter starts a build.
     */
    lateinit var firstName: String

    var selectedAddress: AppShippingAddress? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty list still shows the header, the add-address row and the save button.
        data?.let { list ->
            AddressPickerHeaderEpoxyModel_().run {
                id("USER_DELIVERY_LOCATION_TITLE")
                name(this@AddressPickerEpoxyController.firstName)
                addTo(this@AddressPickerEpoxyController)
            }
            list.forEachIndexed { index, address ->
                HomeAddressEpoxyModel_().run {
                    id(address.id)
                    address(address)
                    // Positions are 1-based: the first address gets 1.
                    addressPosition(index + 1)
                    // Matching is by id, so a different object with the same id counts as
                    // selected; a null selection marks no row.
                    selected(this@AddressPickerEpoxyController.selectedAddress != null && address.id == this@AddressPickerEpoxyController.selectedAddress?.id)
                    itemSelectClickListener(this@AddressPickerEpoxyController.onAddressSelected)
                    addTo(this@AddressPickerEpoxyController)
                }
            }
            HomeAddNewAddressEpoxyModel_().run {
                id("HOME_ADD_ADDRESS")
                onAddAddressClicked(this@AddressPickerEpoxyController.onAddNewAddressClicked)
                addTo(this@AddressPickerEpoxyController)
            }
            HomeButtonEpoxyModel_().run {
                id("HOME_CONFIRM_ADDRESS")
                textResId = R.string.save
                onBtnClicked = this@AddressPickerEpoxyController.onSaveClicked
                addTo(this@AddressPickerEpoxyController)
            }
        }
    }
}
