/*
 * Ties each payment option to a code string; toPaymentMethod picks the first constant whose code
 * matches, so declaration order matters when codes repeat.
 */
package com.app.core.models

enum class PaymentMethod(val code: String) {
    CREDITPAYMENT("creditpayment"),
    CREDIT_CARD("robusta_lannotix_cc"),
    CASH_ON_DELIVERY("cashondelivery"),

    //opay
    opayBankcard("robusta_opay_bankcard"),
    opayValu("robusta_opay_valu"),
    opayReferencecode("robusta_opay_referencecode"),
    opayShahry("robusta_opay_shahry"),
    opayBankInstallment("robusta_opay_bankinstallment"),
    opayOpayNow("robusta_opay_opaynow"),
    opayMwallet("robusta_opay_mwallet"),
    opayGeneric("robusta_opay_generic"),

    //paymob
    PAYMOB_KIOSK("robusta_accept_kiosk"),
    ACCEPT_MOBILE_WALLETS("robusta_accept_mobile_wallets"),
    ACCEPT_CREDIT_CARD("robusta_accept_cc"),
    ACCEPT_VALU("robusta_accept_valu"),
    ACCEPT_SYMPL("robusta_accept_sympl"),
    ACCEPT_PREMIUM("robusta_accept_premium"),
    ACCEPT_INSTALLMENTS("robusta_accept_installments"),
    ACCEPT_CIB_INSTALLMENTS("robusta_accept_cib_installments"),
    ACCEPT_SOUHOOLA("robusta_accept_souhoola"),
    ACCEPT_CONTACT("robusta_accept_contact"),
    /**
     * Its code repeats PAYMOB_KIOSK's, so a code lookup resolves to PAYMOB_KIOSK, which is
     * declared first, and never returns this constant.
     */
    ACCEPT_KOISK("robusta_accept_kiosk"),
    ACCEPT_FORSA("robusta_accept_forsa")
}
