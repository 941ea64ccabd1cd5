/*
 * Holds one installment plan's monthly amount, installment count and plan code.
 */
package com.app.features.checkout.models

data class AppInstallmentPlanDetails(
    val amountPerMonth: Float,
    val numberOfInstallment: Int,
    val planCode: String
)
