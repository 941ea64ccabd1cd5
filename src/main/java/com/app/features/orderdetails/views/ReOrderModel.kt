/*
 * Renders an add-all-items-to-cart button that calls a reorder callback and toggles between
 * progress and button states according to loading.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.AddAllItemsToCartBtnBinding

@EpoxyModelClass
abstract class ReOrderModel: ViewBindingEpoxyModelWithHolder<AddAllItemsToCartBtnBinding>(){
    @EpoxyAttribute lateinit var onReOrderClicked : () -> Unit
    /**
     * Defaults to false, so the button shows its normal state unless the caller sets loading.
     */
    @EpoxyAttribute var loading: Boolean = false

    override fun AddAllItemsToCartBtnBinding.bind() {
        addAllButton.setOnClickListener { onReOrderClicked() }
        // Both branches are needed because views are recycled; without showButton, a view last
        // bound while loading would keep its progress state.
        if(loading){
            addAllButton.showProgress()
        }
        else{
            addAllButton.showButton()
        }
    }

    override fun AddAllItemsToCartBtnBinding.unbind() {
        // Removes the click listener so a recycled view no longer calls this model's callback.
        addAllButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int  = R.layout.add_all_items_to_cart_btn
}
