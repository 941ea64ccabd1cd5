/*
 * Renders one category row in an Epoxy list: bind shows the category name in the label, loads its
 * image into the icon, and sets a down arrow at the label's end. A tap on the row hands that
 * category to onCategorySelection, and unbind removes the listener.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.CategoryItemViewBinding
import imageloading.loadImage

@EpoxyModelClass
abstract class CategoryModel : ViewBindingEpoxyModelWithHolder<CategoryItemViewBinding>() {

    @EpoxyAttribute
    lateinit var onCategorySelection: (AppCategory) -> Unit

    @EpoxyAttribute
    lateinit var category: AppCategory

    @EpoxyAttribute
    var expanded: Boolean = false

    override fun getDefaultLayout() = R.layout.category_item_view

    override fun CategoryItemViewBinding.bind() {
        val label = category.name
        this.label.text = label
        // getDimension turns the spacing_40dp dimension into pixels as a Float, and that value
        // goes to loadImage with the image.
        icon.loadImage(category.image, root.context.resources.getDimension(R.dimen.spacing_40dp))
        this.label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.dalderel.categories_feat.R.drawable.ic_arrow_down, 0)
        root.setOnClickListener { onCategorySelection(category) }
    }

    override fun CategoryItemViewBinding.unbind() {
        root.setOnClickListener(null)
    }
}
