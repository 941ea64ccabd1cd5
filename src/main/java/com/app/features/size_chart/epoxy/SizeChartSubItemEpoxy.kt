/*
 * Shows one size chart image under an expanded category by handing the URL string to an image
 * loading extension that also accepts SVG.
 */
package com.app.features.size_chart.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.ItemSizeChartSubBinding
import imageloading.loadImageFromUrlWithSvg

@EpoxyModelClass
abstract class SizeChartSubItemEpoxy
    : ViewBindingEpoxyModelWithHolder<ItemSizeChartSubBinding>() {

    @EpoxyAttribute
    lateinit var imageSrc: String

    override fun getDefaultLayout() = R.layout.item_size_chart_sub

    override fun ItemSizeChartSubBinding.bind() {
        // imageSrc is a hashed attribute, so a changed URL makes Epoxy rebind and start a new
        // load.
        firstImage.loadImageFromUrlWithSvg(imageSrc)
    }
}
