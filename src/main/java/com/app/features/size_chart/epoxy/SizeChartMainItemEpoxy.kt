/*
 * Draws one expandable category row in the size chart. Bind shows the category name and picks a
 * down arrow when expanded and a right arrow otherwise. It also makes the whole row report its
 * size chart through the callback. The row never changes its own expanded flag; the caller must
 * build a new model with the new value.
 */
package com.app.features.size_chart.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.ItemSizeChartMainBinding
import com.app.ui.models.product.AppSizeChart
import androidx.core.content.ContextCompat

@EpoxyModelClass
abstract class SizeChartMainItemEpoxy
    : ViewBindingEpoxyModelWithHolder<ItemSizeChartMainBinding>() {

    @EpoxyAttribute
    lateinit var categoryName: String
    @EpoxyAttribute
    lateinit var sizeChart: AppSizeChart
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onCategoryExpandedChanged: (AppSizeChart) -> Unit

    // This flag is hashed with the other attributes, so flipping it makes Epoxy rebind the row and
    // swap the arrow icon.
    @EpoxyAttribute
    var expanded: Boolean = false

    override fun getDefaultLayout() = R.layout.item_size_chart_main

    override fun ItemSizeChartMainBinding.bind() {
        titleText.text = categoryName
        val drawable = ContextCompat.getDrawable(
            root.context,
            if (expanded) R.drawable.ic_down_4 else R.drawable.ic_right_4
        )
        imageView.setImageDrawable(drawable)
        root.setOnClickListener {
            // The callback receives only sizeChart, not the current expanded flag, so the caller
            // decides the next state from its own records.
            onCategoryExpandedChanged(sizeChart)
        }
    }

    override fun ItemSizeChartMainBinding.unbind() {
        root.setOnClickListener(null)
    }
}
