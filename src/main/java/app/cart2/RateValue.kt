/*
 * Holds one nullable Double; NonElectronicsAmount aliases this type.
 */
package app.cart2

data class RateValue(
    val value: Double?
)
