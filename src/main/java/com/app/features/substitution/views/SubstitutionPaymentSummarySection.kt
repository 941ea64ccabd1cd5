/*
 * Shows four totals, each passed in as a Double and formatted into the currency_and_amount string.
 * The model only displays them and does not derive newTotal from the other three, so the caller
 * must keep them consistent.
 */
package com.app.features.substitution.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubstitutionNewPaymentSummaryBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import formatting.formatDecimal

@EpoxyModelClass
abstract class SubstitutionPaymentSummarySection :
    ViewBindingEpoxyModelWithHolder<SubstitutionNewPaymentSummaryBinding>() {

    /**
     * Every total defaults to 0.0, so an attribute left unset shows as a zero amount.
     */
    @EpoxyAttribute
    var oldTotal: Double = 0.0

    @EpoxyAttribute
    var addedProductsTotal: Double = 0.0

    @EpoxyAttribute
    var missingProductsTotal: Double = 0.0

    @EpoxyAttribute
    var newTotal: Double = 0.0

    override fun SubstitutionNewPaymentSummaryBinding.bind() {

        oldTotalText.text = root.resources
            .getString(R.string.currency_and_amount, oldTotal.formatDecimal())
        addedTotalText.text = root.resources
            .getString(R.string.currency_and_amount, addedProductsTotal.formatDecimal())
        missingTotalText.text = root.resources
            .getString(R.string.currency_and_amount, missingProductsTotal.formatDecimal())

        newTotalText.text = root.resources
            .getString(R.string.currency_and_amount, newTotal.formatDecimal())
    }

    override fun getDefaultLayout(): Int = R.layout.substitution_new_payment_summary
}
