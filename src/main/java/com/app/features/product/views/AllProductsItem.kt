/*
 * Epoxy row for the "all products" entry in a category list. bind sets the tap handler, a selected
 * or unselected rounded background, a fixed title and the category image. unbind drops the tap
 * handler when the view is recycled.
 */
package com.app.features.product.views

import androidx.core.content.ContextCompat.getDrawable
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.SubcategoryItemViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory

@EpoxyModelClass
abstract class AllProductsItem : ViewBindingEpoxyModelWithHolder<SubcategoryItemViewLayoutBinding>() {

    override fun getDefaultLayout(): Int {
        return R.layout.subcategory_item_view_layout
    }

    /**
     * This is lateinit, so it must be set on the generated model before bind runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var allProductsClickListener: () -> Unit

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    lateinit var category: AppCategory

    override fun SubcategoryItemViewLayoutBinding.bind() { val binding = this
        binding.apply {
            root.setOnClickListener {
                // Taps on an item that is already selected are ignored, so the callback fires only
                // when the user switches to this entry.
                if (!selected) allProductsClickListener()
            }
            // Both branches assign a drawable, so a recycled view never keeps the previous row's
            // background.
            val background = if (selected) getDrawable(
                root.context,
                R.drawable.bg_rounded_16_green500_25
            ) else getDrawable(
                root.context,
                R.drawable.bg_rounded_16_white
            )
            root.setBackground(background)

            // The title comes from a string resource, not from category.name; only category.image
            // is read from the category.
            val name = root.context.getString(
                R.string.product_category_name_all_products
            )
            title.setText(name)

            icon.load(category.image)

        }
    }

    override fun SubcategoryItemViewLayoutBinding.unbind() { val binding = this
        binding.root.setOnClickListener(null)
    }

}
