/*
 * Renders a sub-category title row whose text depends on the header flag. Taps always pass the
 * bound category to onCategorySelection, header or not, and unbind clears the listener.
 */
package com.dalderel.categories_feat_ui.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.ItemEpoxySubcategoryBinding

@EpoxyModelClass
abstract class SubCategoryModel : ViewBindingEpoxyModelWithHolder<ItemEpoxySubcategoryBinding>() {

    @EpoxyAttribute
    lateinit var onCategorySelection: (AppCategory) -> Unit

    @EpoxyAttribute
    lateinit var category: AppCategory

    @EpoxyAttribute
    var header: Boolean = false

    override fun getDefaultLayout() = R.layout.item_epoxy_subcategory

    @SuppressLint("SetTextI18n")
    override fun ItemEpoxySubcategoryBinding.bind() {
        // When header is true, the fixed text "Shop all" replaces the category name, which is why
        // the lint warning about literal text is suppressed.
        title.text = if (header) "Shop all" else category.name
        root.setOnClickListener { onCategorySelection(category) }
    }

    override fun ItemEpoxySubcategoryBinding.unbind() {
        root.setOnClickListener(null)
    }
}
