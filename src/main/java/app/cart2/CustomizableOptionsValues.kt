/*
 * Wraps one optional UidValue2 for a customizable option's value.
 */
package app.cart2

data class CustomizableOptionsValues(
    val value: UidValue2?,
)
