/*
 * Shows the cart section header, built from a title, an expand chevron and a count line whose
 * wording depends on labelType. Clicking the title reports the opposite of the current expanded
 * value to expandListener. The partial-update bind overload compares this model with the
 * previously bound one. When only expanded differs, it swaps the chevron and skips the full bind.
 */
package com.app.features.cart.views

import cartviews.LabelType as GiftCardEvent
import textstyling.setAnnotatedRegular as bolden
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.CartItemsSectionHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.cart_items_section_header)
abstract class CartSectionHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<CartItemsSectionHeaderBinding>() {
    @EpoxyAttribute
    var itemsCount: Int = 0

    @EpoxyAttribute
    lateinit var labelType: GiftCardEvent

    @EpoxyAttribute
    var deliveryDays: Int = 0

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    lateinit var expandListener: (Boolean) -> Unit

    override fun CartItemsSectionHeaderBinding.bind() {
        // The chevron sits at the end of the title and points up when the section is expanded.
        val expandIcon = if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
        titleText.also {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ 0,
                /* top = */ 0,
                /* end = */ expandIcon,
                /* bottom = */ 0
            )
            // The lambda reads this model's expanded value, so a click requests the opposite
            // state, for example false when the section is currently expanded.
            it.setOnClickListener {
                expandListener.invoke(!expanded)
            }
        }
        countText.text = when (labelType) {
            GiftCardEvent.GROCERY -> {
                countText.resources.getQuantityString(
                    R.plurals.products_in_cart, itemsCount, itemsCount.toString()
                )
            }
            GiftCardEvent.ELECTRONICS -> {
                val itemCountText = countText.resources.getQuantityString(R.plurals.items, itemsCount, itemsCount.toString())
                // For ELECTRONICS, two plural strings are joined with a space. For example, 3
                // items and 2 days give the items text for 3, a space, and the days text for 2.
                val deliveryDaysText = countText.resources.getQuantityString(R.plurals.days, deliveryDays, deliveryDays.toString())
                "$itemCountText $deliveryDaysText"
            }
        }
        val context = titleText.context
        when (labelType) {
            // The imported styling helper receives the title and the length of a second string
            // resource, chosen by labelType.
            GiftCardEvent.GROCERY -> titleText.bolden(
                context, context.getString(R.string.my_cart), context.getString(R.string.cart).length
            )
            GiftCardEvent.ELECTRONICS -> titleText.bolden(
                context, context.getString(R.string.gift_card_cart_title), context.getString(R.string.gift_card).length
            )
        }
    }

    override fun CartItemsSectionHeaderBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
        // The cast assumes Epoxy only passes a model of this same class here.
        val prevModel = previouslyBoundModel as CartSectionHeaderEpoxyModel
        val prevState = prevModel.expanded
        var rebindAll = true
        // When only expanded differs, only the chevron is swapped and the rest of the bind is skipped.
        if (expanded != prevState &&
            itemsCount == prevModel.itemsCount &&
            deliveryDays == prevModel.deliveryDays &&
            labelType == prevModel.labelType
        ) {
            // Only the expand state changed: swap the arrow icon instead of a full rebind.
            rebindAll = false
            val expandIcon = if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            titleText.also {
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    /* start = */ 0,
                    /* top = */ 0,
                    /* end = */ expandIcon,
                    /* bottom = */ 0
                )
            }
        }
        // The listener is set again on every update because the old one belongs to the previous
        // model and would read its expanded value.
        titleText.also {
            it.setOnClickListener {
                expandListener.invoke(!expanded)
            }
            if (rebindAll) { bind() }
        }
    }

    override fun CartItemsSectionHeaderBinding.unbind() {
        titleText.also {
            it.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.cart_items_section_header
}
