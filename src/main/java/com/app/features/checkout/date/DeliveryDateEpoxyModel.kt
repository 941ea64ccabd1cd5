/*
 * Epoxy model that shows one Displayable's displayText as a drop-down row and reports taps on that
 * row to a DeliveryDateCallback. The generated builder sets the callBack and item attributes
 * before bind. bind attaches the click listener, and unbind removes it so that a recycled view
 * does not call back with a stale item.
 */
package com.app.features.checkout.date

import callbacks.DeliveryDateCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.Displayable
import com.app.features.checkout.R
import com.app.features.checkout.databinding.LayoutDropDownItemTextViewBinding

@EpoxyModelClass
abstract class DeliveryDateEpoxyModel<out T : Displayable> :
    ViewBindingEpoxyModelWithHolder<LayoutDropDownItemTextViewBinding>() {
    @EpoxyAttribute
    lateinit var callBack: DeliveryDateCallback<@UnsafeVariance T>
    @EpoxyAttribute
    lateinit var item: @UnsafeVariance T

    override fun LayoutDropDownItemTextViewBinding.bind() {
        text.text = item.displayText
        text.setOnClickListener {
            callBack.onItemClick(item = item)
        }
    }

    override fun LayoutDropDownItemTextViewBinding.unbind() {
        text.setOnClickListener(null)
    }


    override fun getDefaultLayout(): Int {
        return R.layout.layout_drop_down_item_text_view
    }

}
