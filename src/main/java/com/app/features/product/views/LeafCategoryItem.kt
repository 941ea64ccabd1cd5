/*
 * Epoxy row for a single AppCategory. bind writes its name into title and loads its image with the
 * project's loadImage extension; this model sets no click handler.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.LeafcategoryItemViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import imageloading.loadImage

@EpoxyModelClass
 abstract class LeafCategoryItem : ViewBindingEpoxyModelWithHolder<LeafcategoryItemViewLayoutBinding>() {

    /**
     * This is lateinit, and bind reads it, so it must be assigned before the row is bound.
     */
    @EpoxyAttribute
    lateinit var category: AppCategory

    override fun getDefaultLayout(): Int {
        return R.layout.leafcategory_item_view_layout
    }

    override fun LeafcategoryItemViewLayoutBinding.bind() { val binding = this
        binding.apply {
            title.setText(category.name)
            image.loadImage(category.image)
        }
    }
}
