/*
 * Holds one nullable Double value as its only field.
 */
package app.cart2

data class OnBundleProductData(
    val value: Double?
)
