package com.app.core.models

/** The registration form's fields as the customer typed them; the address parts are names from the lists. */
data class AppUserRegistrationRequest(
    val first_name: String,
    val last_name: String,
    val password: String,
    val repeat_password: String,
    val phone: String,
    val phone_country: String,
    val email: String,
    val address_address: String,
    val address_area: String?,
    val address_district: String?,
    val address_city: String?,
)
