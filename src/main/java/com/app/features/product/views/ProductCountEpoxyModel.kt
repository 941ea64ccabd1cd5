/*
 * Epoxy row that shows how many products are listed out of the total, by formatting two integer
 * attributes into one string resource.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemShowingProductsOfTotalBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class ProductCountEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemShowingProductsOfTotalBinding>() {

    @EpoxyAttribute
    var allProductCount = 0

    @EpoxyAttribute
    var currentProductCount = 0

    override fun getDefaultLayout(): Int {
        return R.layout.item_showing_products_of_total
    }

    override fun ItemShowingProductsOfTotalBinding.bind() { val binding = this
        binding.apply {
            // Arguments are passed as current, then total; for example, currentProductCount 20 and
            // allProductCount 135 pass "20" and "135". Both default to 0.
            val text = root.context.getString(
                R.string.product_count_able_label,
                currentProductCount.toString(),
                allProductCount.toString()
            )
            primaryText.setText(text)
        }
    }
}
