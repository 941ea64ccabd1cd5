/*
 * Pairs each supported delivery method with the code string used to match it.
 */
package com.app.core.models

enum class DeliveryMethod(val code: String) {
    FREE_DELIVERY("flatrate"),
    SAME_DAY_DELIVERY("other"),
}
