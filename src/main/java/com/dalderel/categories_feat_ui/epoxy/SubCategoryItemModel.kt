/*
 * Renders a sub-category row on the sub_category_item layout, the same layout as the shop-all
 * model but labelled with the category's own name. The icon shows the category image, and a tap
 * passes the category to onCategoryClickListener.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.SubCategoryItemBinding
import imageloading.loadImage

@EpoxyModelClass
abstract class SubCategoryItemModel : ViewBindingEpoxyModelWithHolder<SubCategoryItemBinding>() {

    @EpoxyAttribute
    lateinit var onCategoryClickListener: (AppCategory) -> Unit

    @EpoxyAttribute
    lateinit var category: AppCategory

    override fun getDefaultLayout() = R.layout.sub_category_item

    override fun SubCategoryItemBinding.bind() {
        label.text = category.name
        icon.loadImage(category.image)
        root.setOnClickListener { onCategoryClickListener(category) }
    }

    /**
     * Dropping the listener on unbind stops a recycled row from reporting this category.
     */
    override fun SubCategoryItemBinding.unbind() {
        root.setOnClickListener(null)
    }
}
