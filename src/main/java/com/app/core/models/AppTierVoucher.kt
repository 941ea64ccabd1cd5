/*
 * A tier voucher and its state, with one display date chosen by that state.
 */
package com.app.core.models

data class AppTierVoucher(
    val id: Int,
    val title: String,
    val value: String,
    val categoryUid: String?,
    val iconUrl: String,
    val state: State,
    val isCashier: Boolean,
    private val expiryDate: String?,
    private val usageDate: String?
) {
    /**
     * Valid, expired and expiring vouchers show the expiry date, which may be null. Used ones show
     * the usage date, or an empty string when it is missing.
     */
    val date = when (state) {
        State.Valid, State.Expired, State.ExpiringSoon -> expiryDate
        State.Used -> usageDate ?: ""
    }

    enum class State {
        Valid, Used, Expired, ExpiringSoon
    }
}
