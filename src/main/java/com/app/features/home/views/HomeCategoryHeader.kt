/*
 * Shows the categories header, where tapping the title text calls onViewAllClicked. The listener
 * is attached on bind and removed on unbind.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeCategoriesHeaderViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.home_categories_header_view_layout)
abstract class HomeCategoryHeader : ViewBindingEpoxyModelWithHolder<HomeCategoriesHeaderViewLayoutBinding>() {

    /**
     * DoNotHash keeps a freshly built lambda from making the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onViewAllClicked: () -> Unit

    override fun HomeCategoriesHeaderViewLayoutBinding.bind() {
        titleText.setOnClickListener { onViewAllClicked() }
    }

    override fun HomeCategoriesHeaderViewLayoutBinding.unbind() {
        // Clearing the listener here releases the lambda when the view is recycled.
        titleText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.home_categories_header_view_layout
}
