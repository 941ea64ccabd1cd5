/*
 * Shipping choices: HOME or STORE, the only two constants.
 */
package com.app.core.enums

enum class ShippingType {
    HOME,
    STORE
}
