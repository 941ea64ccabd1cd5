/*
 * Renders the two delivery time cards and routes their clicks to one callback that takes the
 * chosen DeliveryTime. Each bind sets both cards' titles, texts, selected state and loading state
 * from the attributes. When selectedDeliveryTime is null, neither card is selected. unbind removes
 * both click listeners.
 */
package com.app.features.checkout.epoxy

import app.ui.widget.CardClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.enums.DeliveryTime
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.DeliveryTimeLayoutBinding

/**
 * The delivery time choice: the express card (the nearest slot, ASAP) and the scheduled card (the picked slot). A
 * click on the express card picks ASAP unless no dates are available; the scheduled card opens the picker.
 */
@EpoxyModelClass
open class CheckoutDeliveryTimeEpoxyModel : ViewBindingEpoxyModelWithHolder<DeliveryTimeLayoutBinding>() {

    /**
     * Decides which card is selected. For example, SCHEDULE selects the standard card and
     * deselects the express card, and null deselects both.
     */
    @EpoxyAttribute
    var selectedDeliveryTime: DeliveryTime? = null

    /**
     * Applied to both cards alike. It does not block clicks.
     */
    @EpoxyAttribute
    open var isLoading: Boolean = false

    @EpoxyAttribute
    lateinit var scheduleClickListener: (DeliveryTime) -> Unit

    @EpoxyAttribute
    var deliveryTimeText: String = ""

    @EpoxyAttribute
    var nearestDeliveryTimeText: String = ""

    /**
     * When true, taps on the express card are ignored; the standard card still reacts.
     */
    @EpoxyAttribute
    var noDatesAvailable: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.delivery_time_layout

    override fun DeliveryTimeLayoutBinding.bind() {
        expressCard.setTitleText(expressCard.resources.getString(R.string.express_delivery))
        expressCard.setContentText(nearestDeliveryTimeText)
        standardCard.setTitleText(standardCard.resources.getString(R.string.delivery_time))
        standardCard.setContentText(deliveryTimeText)
        // The express and standard cards are set independently, so exactly one is selected for
        // ASAP or SCHEDULE and none for null.
        if (selectedDeliveryTime == DeliveryTime.ASAP) expressCard.select() else expressCard.deselect()
        if (selectedDeliveryTime == DeliveryTime.SCHEDULE) standardCard.select() else standardCard.deselect()
        expressCard.setLoading(isLoading)
        standardCard.setLoading(isLoading)
        // Reads noDatesAvailable at click time, from the model that was bound.
        expressCard.setOnCardClickListener(CardClickListener {
            if (!noDatesAvailable) scheduleClickListener(DeliveryTime.ASAP)
        })
        standardCard.setOnCardClickListener(CardClickListener { scheduleClickListener(DeliveryTime.SCHEDULE) })
    }

    /**
     * Drops both listeners so a reused view cannot call this model's callback.
     */
    override fun DeliveryTimeLayoutBinding.unbind() {
        expressCard.setOnCardClickListener(null)
        standardCard.setOnCardClickListener(null)
    }
}
