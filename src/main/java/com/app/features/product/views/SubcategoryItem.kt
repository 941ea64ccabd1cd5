/*
 * Epoxy model for one subcategory tile in a list. bind shows the category name and image, uses a
 * yellow background when selected and grey otherwise, and forwards taps to
 * subcategoryClickListener. unbind clears the click listener, so a recycled view keeps no lambda
 * tied to an earlier category.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.SubcategoryItemViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import imageloading.loadImage
import androidx.core.content.ContextCompat

@EpoxyModelClass(layout = R.layout.subcategory_item_view_layout)
internal abstract class SubcategoryItem :
    ViewBindingEpoxyModelWithHolder<SubcategoryItemViewLayoutBinding>() {

    @EpoxyAttribute
    lateinit var category: AppCategory

    @EpoxyAttribute
    lateinit var subcategoryClickListener: (AppCategory) -> Unit

    @EpoxyAttribute
    var selected: Boolean = false

    override fun getDefaultLayout() = R.layout.subcategory_item_view_layout

    override fun SubcategoryItemViewLayoutBinding.bind() {
        root.setOnClickListener {
            // A tap on the tile that is already selected is ignored, so the listener only hears
            // about a change of selection.
            if (!selected)
                subcategoryClickListener(category)
        }
        val backgroundDrawable = when (selected) {
            true -> ContextCompat.getDrawable(root.context, R.drawable.category_color_yellow)
            else -> ContextCompat.getDrawable(root.context, R.drawable.category_color_grey)
        }
        root.background = backgroundDrawable
        val name = category.name
        title.text = name
        icon.loadImage(category.image)
    }

    override fun SubcategoryItemViewLayoutBinding.unbind() {
        root.setOnClickListener(null)
    }
}
