/*
 * Renders one installment issuer as a selectable card in an Epoxy list. Each bind pushes the
 * model's attributes onto the card: the English issuer name as title, the loading and selection
 * state, and the logo. It also wires a click that hands the issuer back to the caller, and unbind
 * detaches that click.
 */
package com.app.features.checkout.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.CheckoutInstallmentIssuerLayoutBinding
import com.app.features.checkout.models.AppInstallmentDetails
import imageloading.loadImage

@EpoxyModelClass
abstract class InstallmentIssuerEpoxyModel : ViewBindingEpoxyModelWithHolder<CheckoutInstallmentIssuerLayoutBinding>() {

    @EpoxyAttribute
    lateinit var installmentIssuer: AppInstallmentDetails

    @EpoxyAttribute
    lateinit var clickListener: (AppInstallmentDetails) -> Unit

    @EpoxyAttribute
    open var isSelected: Boolean = false

    @EpoxyAttribute
    open var isLoading: Boolean = false

    override fun CheckoutInstallmentIssuerLayoutBinding.bind() {
        secondaryCard.run {
            setTitleText(installmentIssuer.issuerNameEn)
            labelContainer.label.visibility = View.GONE

            // Loading state is set on every bind, so a recycled card never keeps the spinner state
            // of the issuer it showed before.
            setLoading(isLoading)

            // Qualified so the model's attribute is read, not the card's own selected state
            if (this@InstallmentIssuerEpoxyModel.isSelected) select()
            else deselect()

            imageView.loadImage(installmentIssuer.issuerLogo)

            setOnCardClickListener { clickListener(installmentIssuer) }
        }
    }

    /**
     * Clearing the listener keeps a recycled card from reporting this issuer after it is bound to
     * another one.
     */
    override fun CheckoutInstallmentIssuerLayoutBinding.unbind() {
        secondaryCard.setOnCardClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.checkout_installment_issuer_layout
}
