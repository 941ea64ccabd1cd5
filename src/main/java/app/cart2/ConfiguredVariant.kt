/*
 * Pairs a __typename string with SimpleProductData; both are required, and toString prints them.
 */
package app.cart2

data class ConfiguredVariant(
    val typename: String,
    val coreSimpleProductData: SimpleProductData
) {
    override fun toString(): String {
        return "Configured_variant(__typename=" + typename + ", coreSimpleProductData=" + coreSimpleProductData + ")"
    }
}
