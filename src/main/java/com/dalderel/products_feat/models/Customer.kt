package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a basic customer.
 *
 * @property firstName The customer's first name.
 * @property lastName The customer's last name.
 */
@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String
)
