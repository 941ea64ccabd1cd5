/*
 * Epoxy header that shows HTML-styled text from a string resource and reports a requested expand
 * toggle when that text is tapped.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderSummarySectionHeaderBinding
import androidx.core.text.HtmlCompat

@EpoxyModelClass
abstract class OrderSummarySectionHeader :
    ViewBindingEpoxyModelWithHolder<OrderSummarySectionHeaderBinding>() {

    @EpoxyAttribute
    var onExpandClicked: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    override fun OrderSummarySectionHeaderBinding.bind() {
        val text = root.resources.getString(R.string.order_details_order_key_info_title)

        // Legacy HTML mode parses the markup in the resource, so tags render as styling rather
        // than literal text.
        secondText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Reports the opposite of the bound expanded value but never changes it itself. The owner
        // must rebuild the model with the new value, or repeated taps keep reporting the same
        // value.
        secondText.setOnClickListener { v ->
            onExpandClicked?.invoke(!expanded)
        }
    }

    override fun OrderSummarySectionHeaderBinding.unbind() {
        // Clearing the listener keeps a recycled view from calling a previous model's callback.
        secondText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int
        = R.layout.order_summary_section_header
}
