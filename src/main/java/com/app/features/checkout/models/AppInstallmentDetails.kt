package com.app.features.checkout.models

/**
 *Represent the different details of issuer that has installments
**/
data class AppInstallmentDetails(
    val issuerNameEn: String,
    val issuerNameAr: String,
    val issuerCode: String,
    val issuerLogo: String,
    val installmentDurations: MutableList<AppInstallmentPlanDetails>
)
