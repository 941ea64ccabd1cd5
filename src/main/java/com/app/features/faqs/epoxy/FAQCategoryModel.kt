/*
 * Epoxy model for one category chip in the carousel. Binding shows the category name, reports taps
 * through the constructor callback, and marks the selected chip with a thicker card stroke and a
 * different text style. Unbinding removes the click listener so a recycled view does not report
 * the old category.
 */
package com.app.features.faqs.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.example.app_help.R
import com.example.app_help.databinding.ItemFaqsHeaderBinding
import faqdata.FaqCategory

@EpoxyModelClass
open class FAQCategoryModel(
    private val callback: (FaqCategory) -> Unit
) : ViewBindingEpoxyModelWithHolder<ItemFaqsHeaderBinding>() {
    override fun getDefaultLayout(): Int = R.layout.item_faqs_header

    @EpoxyAttribute
    lateinit var category: FaqCategory

    @EpoxyAttribute
    var modelSelected = false

    override fun ItemFaqsHeaderBinding.bind() {
        titleText.text = category.name
        cardView.run {
            setOnClickListener {
                callback(category)
            }
            // Selected chips get a 2sdp stroke, others 1sdp.
            strokeWidth = when (modelSelected) {
                true -> context.resources.getDimension(R.dimen._2sdp).toInt()
                else -> context.resources.getDimension(R.dimen._1sdp).toInt()
            }
        }
        titleText.run {
            setTextAppearance(
                when (modelSelected) {
                    true -> R.style.Poppins_SemiBold_12_Primary_1D7307
                    else -> R.style.Poppins_Medium_12_Gray
                }
            )
        }
    }

    override fun ItemFaqsHeaderBinding.unbind() {
        cardView.setOnClickListener(null)
    }
}
