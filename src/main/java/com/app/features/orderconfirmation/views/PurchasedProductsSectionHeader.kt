/*
 * Epoxy header for the purchased products section: a styled "view all" line, a pluralised product
 * count, and a whole-row tap that asks to toggle expansion.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.PurchasedProductsSectionHeaderBinding
import spans.setSpannedStringFromTemplate

@EpoxyModelClass
abstract class PurchasedProductsSectionHeader :
    ViewBindingEpoxyModelWithHolder<PurchasedProductsSectionHeaderBinding>() {

    @EpoxyAttribute
    var onExpandClicked: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var count: Int = 0

    override fun PurchasedProductsSectionHeaderBinding.bind() {
        // The helper receives the view-all text and, as its third argument, the character length
        // of the key_info_main_title string.
        secondTextView.setSpannedStringFromTemplate(
            root.context,
            root.resources.getString(R.string.purchased_products_view_all),
            root.resources.getString(R.string.key_info_main_title).length,
        )

        // count picks the plural form and is also inserted as text. For example, 3 fills the
        // placeholder with "3".
        firstTextView.text = root.context.resources.getQuantityString(
            R.plurals.products_count,
            count,
            count.toString(),
        )

        // The whole row is the tap target. It reports the opposite of expanded without changing
        // it, so the owner must rebuild the model for the toggle to advance.
        root.setOnClickListener { v ->
            onExpandClicked?.invoke(!expanded)
        }
    }

    override fun PurchasedProductsSectionHeaderBinding.unbind() {
        // Clearing the listener keeps a recycled row from calling a previous model's callback.
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int
        = R.layout.purchased_products_section_header
}
