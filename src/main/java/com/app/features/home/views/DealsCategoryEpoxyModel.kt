/*
 * Shows a tappable deals-category row whose title is the "explore" string resource formatted with
 * dealsTitle, and forwards taps on the whole row to onClicked.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeDealsCategoryItemViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class DealsCategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<HomeDealsCategoryItemViewLayoutBinding>() {

    @EpoxyAttribute lateinit var dealsTitle: String
    /**
     * DoNotHash keeps the lambda out of Epoxy's equality, so a freshly built callback alone does
     * not make the model look changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onClicked: () -> Unit

    override fun HomeDealsCategoryItemViewLayoutBinding.bind() {
        rootView.setOnClickListener { onClicked() }
        titleText.text = titleText.resources.getString(R.string.explore, dealsTitle)
    }

    override fun HomeDealsCategoryItemViewLayoutBinding.unbind() {
        // Clearing the listener stops a recycled row from calling a callback captured from this
        // model.
        rootView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_deals_category_item_view_layout
}
