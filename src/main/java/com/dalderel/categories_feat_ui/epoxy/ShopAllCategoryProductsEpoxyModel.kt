/*
 * Renders a shop-all entry for a category on the sub_category_item layout. The label is always the
 * shop_all string from com.dalderel.categories_feat resources, not the category name. The icon
 * shows the category image, and a tap passes the category to onCategoryClickListener.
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
abstract class ShopAllCategoryProductsEpoxyModel : ViewBindingEpoxyModelWithHolder<SubCategoryItemBinding>() {

    @EpoxyAttribute
    lateinit var onCategoryClickListener: (AppCategory) -> Unit

    @EpoxyAttribute
    lateinit var category: AppCategory

    override fun getDefaultLayout() = R.layout.sub_category_item

    override fun SubCategoryItemBinding.bind() {
        label.text = root.context.getString(com.dalderel.categories_feat.R.string.shop_all)
        icon.loadImage(category.image)
        root.setOnClickListener { onCategoryClickListener(category) }
    }

    /**
     * Removes the listener so the recycled view stops calling back with this category.
     */
    override fun SubCategoryItemBinding.unbind() {
        root.setOnClickListener(null)
    }
}
