/*
 * Renders the size chart's header row as an Epoxy model over a view binding. Bind styles the title
 * text and wires the close icon to the supplied callback. Unbind clears that listener, so a
 * recycled view no longer calls into an old model.
 */
package com.app.features.size_chart.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.ItemSizeChartHeaderBinding
import textstyle.addNoApplyTextStyle

@EpoxyModelClass
abstract class SizeChartHeaderModelEpoxy
    : ViewBindingEpoxyModelWithHolder<ItemSizeChartHeaderBinding>() {

    // DoNotHash keeps this lambda out of model equality, so a new listener instance alone does not
    // make Epoxy rebind an otherwise unchanged header.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onCloseClickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_size_chart_header

    override fun ItemSizeChartHeaderBinding.bind() {
        val context = titleText.context
        // Passes the title style string and a one-entry list holding the subtitle style string,
        // both read through the title view's own context.
        titleText.addNoApplyTextStyle(context.getString(R.string.text_style_size_chart_title), listOf(context.getString(R.string.text_style_size_chart_subtitle)))
        iconImage.setOnClickListener {
            onCloseClickListener()
        }
    }

    override fun ItemSizeChartHeaderBinding.unbind() {
        iconImage.setOnClickListener(null)
    }
}
