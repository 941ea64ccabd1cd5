/*
 * Shows a spinner listing the names of the given stores and reports the picked store through a
 * callback.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppShippingLocation
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemPickStoreLayoutBinding

@Suppress("EpoxyModelClassNaming")
@EpoxyModelClass
open class PickStoreEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemPickStoreLayoutBinding>() {

    @EpoxyAttribute
    lateinit var stores: List<AppShippingLocation>

    @EpoxyAttribute
    lateinit var onStoreSelected: (AppShippingLocation) -> Unit

    override fun ItemPickStoreLayoutBinding.bind() {

        // Names are mapped in list order, so a spinner index points straight back into stores; for
        // example, picking index 2 sends stores[2].
        primarySpinner.setItems(
            ArrayList(stores.map { it.name }),
            callback = { index -> onStoreSelected(stores[index]) }
        )
    }

    override fun getDefaultLayout(): Int = R.layout.item_pick_store_layout
}
