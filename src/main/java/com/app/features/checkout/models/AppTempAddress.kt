package com.app.features.checkout.models

data class AppTempAddress(
    val phone: String, val regionId: Int,
    val cityName: String, val street: String, val landmark: String?,
    val fullName: String, val addressName: String?,
    val floor: String?, val apartment: String?, val email: String
) {
    /**
     * Street and city are comma-joined without a space; floor and apartment follow,
     * space-separated, a missing one as empty text.
     */
    val addressFormat: String
        get() = "$street,$cityName ${floor.orEmpty()} ${apartment.orEmpty()}"
}
