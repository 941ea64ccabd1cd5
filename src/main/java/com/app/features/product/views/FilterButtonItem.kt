/*
 * Epoxy row with a filter button. Tapping the count view calls onFilterClicked, and the label
 * shows totalCount through a formatted string resource; unbind clears the tap handler.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemFilterButtonBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class FilterButtonItem : ViewBindingEpoxyModelWithHolder<ItemFilterButtonBinding>() {

    @EpoxyAttribute
    lateinit var onFilterClicked: () -> Unit

    @EpoxyAttribute
    var totalCount = 0

    override fun getDefaultLayout(): Int {
        return R.layout.item_filter_button
    }

    override fun ItemFilterButtonBinding.bind() { val binding = this
        binding.apply {
            // The handler is attached to the count view only, so taps on the label do not reach
            // onFilterClicked.
            count.setOnClickListener { onFilterClicked() }
            // totalCount is turned into a String first, so the resource's placeholder gets text;
            // for example, 4 becomes "4".
            label.setText(
                label.context.getString(
                    R.string.product_filter_title_button_label,
                    totalCount.toString()
                )
            )
        }
    }

    override fun ItemFilterButtonBinding.unbind() { val binding = this
        binding.count.setOnClickListener(null)
    }

}
