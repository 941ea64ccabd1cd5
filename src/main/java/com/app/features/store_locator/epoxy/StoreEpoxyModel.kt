/*
 * One store row. It fills four text views from the store and hides the working-hours view when
 * there is nothing to show. A click on the status view passes the bound store to the callback.
 */
package com.app.features.store_locator.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppAvailableStore
import com.app.features.account.R
import com.app.features.account.databinding.ItemStoreLayoutBinding

@EpoxyModelClass
abstract class StoreEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemStoreLayoutBinding>() {

    @EpoxyAttribute
    lateinit var store: AppAvailableStore

    @EpoxyAttribute
    lateinit var onStoreSelected: (store: AppAvailableStore) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_store_layout

    override fun ItemStoreLayoutBinding.bind() {
        nameText.text = store.storeName
        distanceText.text = store.phoneNumber
        hoursText.text = store.storeAddress

        addressText.apply {
            // Null, empty or whitespace-only working hours hide the view entirely.
            isVisible = !store.workingHours.isNullOrBlank()
            text = store.workingHours
        }

        // Only statusText is clickable. The rest of the row takes no click.
        statusText.setOnClickListener {
            onStoreSelected.invoke(store)
        }
    }

    /**
     * The listener is removed on unbind, so a recycled row cannot report an old store.
     */
    override fun ItemStoreLayoutBinding.unbind() {
        statusText.setOnClickListener(null)
    }
}
