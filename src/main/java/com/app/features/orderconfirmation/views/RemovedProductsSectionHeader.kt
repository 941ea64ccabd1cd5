/*
 * Epoxy header for the removed products section: a styled "view all" line, a pluralised count of
 * removed products, and a whole-row tap that asks to toggle expansion.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.RemovedProductsSectionHeaderBinding
import spans.setSpannedStringFromTemplate

@EpoxyModelClass
abstract class RemovedProductsSectionHeader :
    ViewBindingEpoxyModelWithHolder<RemovedProductsSectionHeaderBinding>() {

    @EpoxyAttribute
    var onExpandClicked: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var count: Int = 0

    override fun RemovedProductsSectionHeaderBinding.bind() {
        // The helper receives the removed view-all text and, as its third argument, the character
        // length of the removed_products_title string.
        secondTextView.setSpannedStringFromTemplate(
            root.context,
            root.resources.getString(R.string.removed_products_view_all),
            root.resources.getString(R.string.removed_products_title).length,
        )

        // Uses the removed_products_count plurals rather than products_count. count both selects
        // the form and is inserted as text.
        firstTextView.text = root.context.resources.getQuantityString(
            R.plurals.removed_products_count,
            count,
            count.toString(),
        )

        // The whole row is the tap target. It reports the opposite of expanded without changing
        // it, so the owner must rebuild the model for the next tap to toggle back.
        root.setOnClickListener { v ->
            onExpandClicked?.invoke(!expanded)
        }
    }

    override fun RemovedProductsSectionHeaderBinding.unbind() {
        // Clearing the listener keeps a recycled row from calling a previous model's callback.
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int
        = R.layout.removed_products_section_header
}
