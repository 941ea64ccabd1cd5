/*
 * Binds a spinner to the issuer's installment plans, preselects the current plan and attaches a
 * selection listener. Each bind builds a new adapter over a new list copy and attaches a new
 * listener. unbind detaches the listener.
 */
package com.app.features.checkout.epoxy

import app.checkout.adapter.InstallmentPlansAdapter
import app.checkout.delivery.InstallmentSelectionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.CheckoutInstallmentPlansLayoutBinding
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails

/** The selected issuer's installment plans in a spinner; picking one goes to [clickListener]. */
@EpoxyModelClass
open class CheckoutInstallmentPlansEpoxyModel :
    ViewBindingEpoxyModelWithHolder<CheckoutInstallmentPlansLayoutBinding>() {

    /**
     * Must be set before bind. Its installmentDurations are the spinner's items.
     */
    @EpoxyAttribute
    lateinit var installmentIssuer: AppInstallmentDetails

    /**
     * Null, or a plan not found in the list, leads to the first item being selected.
     */
    @EpoxyAttribute
    var selectedPlan: AppInstallmentPlanDetails? = null

    @EpoxyAttribute
    lateinit var clickListener: (AppInstallmentPlanDetails) -> Unit

    override fun getDefaultLayout(): Int = R.layout.checkout_installment_plans_layout

    override fun CheckoutInstallmentPlansLayoutBinding.bind() {
        // Copies the durations into a new ArrayList, so the adapter and listener share this list
        // and not the issuer's.
        val plans = ArrayList(installmentIssuer.installmentDurations)
        planSpinner.adapter = InstallmentPlansAdapter(planSpinner.context, plans)
        // indexOf gives -1 for a missing or null plan, and coerceAtLeast(0) turns that into 0. For
        // example, with three plans and no match, item 0 is shown; false sets it without
        // animation.
        planSpinner.setSelection(plans.indexOf(selectedPlan).coerceAtLeast(0), false)
        // Built with the literal 0, this model and the same plans list the adapter shows.
        planSpinner.onItemSelectedListener = InstallmentSelectionListener(0, this@CheckoutInstallmentPlansEpoxyModel, plans)
    }

    /**
     * Detaches the listener so a recycled spinner cannot report to this model.
     */
    override fun CheckoutInstallmentPlansLayoutBinding.unbind() {
        planSpinner.onItemSelectedListener = null
    }
}
