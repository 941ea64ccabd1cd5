/*
 * Epoxy model for the "add product" row. Binding forwards taps on the whole row to
 * onAddProductClicked, and unbinding clears the listener so a recycled view keeps no old callback.
 */
package com.app.features.compare_products.bottom_sheet.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.databinding.ItemCompareAddProductBinding

@EpoxyModelClass
abstract class CompareAddProductItemEpoxy : ViewBindingEpoxyModelWithHolder<ItemCompareAddProductBinding>() {

    /**
     * This is left out of the model hash, so a new lambda alone causes no rebind. It must be set
     * before bind, or lateinit throws.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onAddProductClicked: () -> Unit

    override fun ItemCompareAddProductBinding.bind() {
        rootLayout.setOnClickListener { onAddProductClicked() }
    }

    override fun ItemCompareAddProductBinding.unbind() {
        rootLayout.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_compare_add_product
}
