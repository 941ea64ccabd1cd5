/*
 * Pairs a required __typename string with its required SimpleProductData; toString prints them as
 * Product.
 */
package app.cart2

data class Product2(
    val typename: String,
    val coreSimpleProductData: SimpleProductData
) {
    override fun toString(): String =
        "Product(__typename=$typename, coreSimpleProductData=$coreSimpleProductData)"
}
