/*
 * Holds a rating id and a value_id, both as strings.
 */
package com.app.core.models

data class AppProductReviewRatingInput(
    val id: String,
    val value_id: String
)
