/*
 * Epoxy model that shows one saved payment card as a tappable row. bind fills in the card number
 * and a brand icon from paymentCard, and sends taps on the container to itemSelectClickListener
 * with that card. unbind removes the listener so a recycled view does not report the old card.
 */
package com.app.features.checkout.select_saved_cards.views

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppSavedPaymentCard
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding

@EpoxyModelClass
abstract class SavedPaymentCardItem :
    ViewBindingEpoxyModelWithHolder<ItemSavedCardLayoutBinding>() {

    @EpoxyAttribute
    lateinit var paymentCard: AppSavedPaymentCard

    @EpoxyAttribute
    lateinit var itemSelectClickListener: (AppSavedPaymentCard) -> Unit

    @SuppressLint("SetTextI18n")
    override fun ItemSavedCardLayoutBinding.bind() {
        nameText.text = paymentCard.cardNumber
        // Only an exact, case-sensitive "VISA" gets the Visa icon; any other value, such as "visa"
        // or an empty string, gets the Mastercard icon.
        iconImage.setImageResource(if (paymentCard.paymentOptions == "VISA") R.drawable.ic_payment_visa else R.drawable.ic_payment_master)

        cardContainer.setOnClickListener {
            itemSelectClickListener(paymentCard)
        }
    }

    override fun ItemSavedCardLayoutBinding.unbind() {
        cardContainer.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_saved_card_layout
}
