/*
 * Fills the header of the order confirmation screen: delivery contact details, section titles, a
 * headline that depends on the mode, and the navigation buttons. Epoxy sets the lateinit
 * attributes and callbacks on the generated model before bind; user is the only optional one. mode
 * decides whether the substitution block is visible, and the estimated points decide whether the
 * Compose points card appears. unbind removes the button listeners that bind installs, so a
 * recycled view stops calling this model's callbacks.
 */
package com.app.features.orderconfirmation.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.enums.OrderConfirmationMode
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderSummaryHeaderBinding

/**
 * Abstract so that Epoxy's annotation processor can generate the concrete subclass holding the
 * attribute setters.
 */
@EpoxyModelClass
abstract class OrderSummaryHeader() : ViewBindingEpoxyModelWithHolder<OrderSummaryHeaderBinding>() {


    @EpoxyAttribute
    lateinit var orderDetails: AppOrderDetails


    @EpoxyAttribute
    lateinit var mode: OrderConfirmationMode


    /**
     * Nullable with a null default, unlike the lateinit attributes, so the model can be bound
     * without a user; the name field then shows an empty string.
     */
    @EpoxyAttribute
    var user: AppUser? = null


    @EpoxyAttribute
    lateinit var contactMethod: String


    /**
     * Passed straight to the points card's onClick, so it can only fire while that card is shown.
     */
    @EpoxyAttribute
    lateinit var onHowLoyaltyPointsWorkClick: () -> Unit


    @EpoxyAttribute
    lateinit var onTrackOrderClicked: () -> Unit


    /**
     * Shared by both continue-shopping buttons.
     */
    @EpoxyAttribute
    lateinit var onContinueShoppingClicked: () -> Unit


    override fun OrderSummaryHeaderBinding.bind() {


        tvTelephone.text = orderDetails.orderAddress.telephone
        tvAddress.text = orderDetails.orderAddress.addressFormat
        tvFullName.text = user?.fullName ?: ""

        tvSubstitutionTitle.applyStyle(
            titleStringResource = R.string.items_substitution,
            subTitleStringResource = R.string.items_substitution_sub_title,
            subTitleColorRes = R.color.red,
        )

        tvShippingTitle.applyStyle(
            titleStringResource = R.string.shippings_title,
            subTitleStringResource = R.string.shippings_title_subtitle,
            subTitleColorRes = R.color.red,
        )

        // The contactMethod value is inserted into the contact_method format resource.
        tvContactMethod.text = tvContactMethod.context.resources.getString(R.string.contact_method , contactMethod)

        when (mode) {

            // The headline confirms the order, with the estimated delivery time as its subtitle.
            OrderConfirmationMode.NORMAL -> {
                tvTitle.applyStyle(
                    titleStringResource = R.string.your_order_confirmation_message,
                    subTitleStringResource = R.string.estimated_delivery_time_5_days,
                    subTitleColorRes = R.color.red,
                )
                tvSubstitutionDesc.visible(true)
                bgYellow.visible(true)
                tvSubstitutionTitle.visible(true)
            }

            // Amendments hide the substitution title, description and yellow background. NORMAL
            // shows all three again.
            OrderConfirmationMode.REPLACEMENT_AMENDMENT -> {
                tvTitle.applyStyle(
                    titleStringResource = R.string.approved_substitution_success,
                    subTitleStringResource = R.string.updated_order_summary,
                    subTitleColorRes = R.color.red,
                )
                tvSubstitutionDesc.visible(false)
                bgYellow.visible(false)
                tvSubstitutionTitle.visible(false)
            }
        }

        // Each lambda reads the callback property when clicked, so it invokes whatever callback
        // the model held at that moment.
        btnContinueShopping.setOnClickListener { onContinueShoppingClicked() }
        btnTrackOrder.setOnClickListener { onTrackOrderClicked() }
        btnContinueShoppingSecondary.setOnClickListener { onContinueShoppingClicked() }

        // When the estimated points are zero or below, the card is hidden. Otherwise the card is
        // recomposed with the current points and a fixed loyaltyYears of 1.
        if (orderDetails.estimatedPointsToEarn > 0){
            pointsToEarnCompose.apply {
                visible(true)
                setContent {
                    PointsToEarnContent(
                        pointsToEarn = orderDetails.estimatedPointsToEarn,
                        loyaltyYears = 1,
                        onClick = onHowLoyaltyPointsWorkClick
                    )
                }
            }
        }
        else{
            pointsToEarnCompose.visible(false)
        }
    }

    /**
     * Clears the three listeners set in bind, so the recycled view drops its references to this
     * model's callbacks.
     */
    override fun OrderSummaryHeaderBinding.unbind() {
        btnTrackOrder.setOnClickListener(null)
        btnContinueShopping.setOnClickListener(null)
        btnContinueShoppingSecondary.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.order_summary_header

}
