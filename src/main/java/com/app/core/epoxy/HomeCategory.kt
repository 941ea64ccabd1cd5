/*
 * Epoxy model that shows one category's rounded-corner image and name, and passes the bound
 * category to an optional listener when tapped; unbind removes the click handler on recycle.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.HomeCategoryItemViewLayoutBinding
import com.app.ui.models.AppCategory
import imageloading.loadImage

@EpoxyModelClass
abstract class HomeCategory(
) : ViewBindingEpoxyModelWithHolder<HomeCategoryItemViewLayoutBinding>() {

    @EpoxyAttribute
    lateinit var category: AppCategory

    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    /**
     * Nullable, unlike the listeners in the other models here, so when it is unset a tap is
     * ignored instead of throwing on an uninitialized property.
     */
    var onCategoryClickListener: ((AppCategory) -> Unit)? = null

    override fun HomeCategoryItemViewLayoutBinding.bind() {
        root.setOnClickListener { onCategoryClickListener?.invoke(category) }
        imageView.loadImage(
            imageUrl = category.image,
            cornerRadius = root.resources.getDimension(R.dimen.corner_radius)
        )
        val name = category.name
        textView.text = name
    }

    override fun HomeCategoryItemViewLayoutBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.home_category_item_view_layout

}
