/*
 * Epoxy model for one saved card row: it shows the card number, picks a logo and passes delete
 * clicks, with the card, to the supplied lambda.
 */
package com.app.features.my_saved_cards.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppSavedPaymentCard
import com.app.features.account.R
import com.app.features.account.databinding.ItemMySavedCardBinding

@EpoxyModelClass
abstract class SavedCardItem : ViewBindingEpoxyModelWithHolder<ItemMySavedCardBinding>() {

    @EpoxyAttribute
    lateinit var paymentCard: AppSavedPaymentCard

    @EpoxyAttribute
    lateinit var itemDeleteClickListener: (AppSavedPaymentCard) -> Unit

    override fun ItemMySavedCardBinding.bind() = with(this) {
        tvCardNumberMasked.text = paymentCard.cardNumber

        // Only the exact string "VISA" gets the Visa logo; any other value, lowercase "visa"
        // included, gets the mada logo.
        if (paymentCard.paymentOptions == "VISA") {
            ivCardLogo.setImageResource(R.drawable.ic_card_visa)
        } else {
            ivCardLogo.setImageResource(R.drawable.ic_card_mada)
        }

        btnDelete.setOnClickListener {
            itemDeleteClickListener(paymentCard)
        }
    }

    /**
     * Clearing the listener keeps a recycled row from calling back with the previous card.
     */
    override fun ItemMySavedCardBinding.unbind() { val binding = this
        binding.btnDelete.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_my_saved_card
}
