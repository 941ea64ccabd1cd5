/*
 * Renders the deals entry. Its title is the our_deals string with dealsTitle as the format
 * argument, and a tap on the row calls onClicked with no arguments.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.OurDealsCategoryBinding

@EpoxyModelClass
abstract class OurDealsModel : ViewBindingEpoxyModelWithHolder<OurDealsCategoryBinding>() {

    @EpoxyAttribute
    lateinit var dealsTitle: String

    @EpoxyAttribute
    lateinit var onClicked: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.our_deals_category

    override fun OurDealsCategoryBinding.bind() {
        root.setOnClickListener { onClicked() }
        title.text = title.resources.getString(R.string.our_deals,dealsTitle)
    }

    /**
     * Clearing the listener keeps a recycled view from calling this model's callback.
     */
    override fun OurDealsCategoryBinding.unbind() {
        root.setOnClickListener(null)
    }
}
