/*
 * Base for shipping destination kinds, each rendering itself as a string.
 */
package com.app.core.models

sealed class ShippingDestination {
    abstract fun toFormattedString(): String
}
