/*
 * Renders a header divider. Its text is divider_header_title filled with the title attribute, with
 * the last word emphasised, plus an illustration when illustrationSrc is set. It attaches no
 * listener, so it needs no unbind.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.SpecialCategoriesDividerWithHeaderBinding
import imageloading.loadImage
import app.extensions.makeBoldedText

@EpoxyModelClass
abstract class SpecialCategoryDividerWithHeader : ViewBindingEpoxyModelWithHolder<SpecialCategoriesDividerWithHeaderBinding>() {

    @EpoxyAttribute
    var illustrationSrc: String? = null

    @EpoxyAttribute
    var title: String = ""

    override fun getDefaultLayout(): Int = R.layout.special_categories_divider_with_header

    override fun SpecialCategoriesDividerWithHeaderBinding.bind() {
        // The qualified this reaches the model's title, because inside the binding extension title
        // means the TextView. For example, text ending in "fresh picks" has "picks" as its last
        // word, so 5 is passed on.
        val text = title.context.getString(R.string.divider_header_title, this@SpecialCategoryDividerWithHeader.title)
        // the last word of the header is shown in bold
        title.makeBoldedText(root.context, text, text.split(' ').last().length)

        illustrationSrc?.let { icon.loadImage(it) }
    }
}
