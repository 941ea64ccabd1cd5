/*
 * Pairs a typename with a required replacement product; toString labels it Product2.
 */
package app.cart2

data class ReplacementProduct(val typename: String, val replacementProduct: CartProduct2) {
    override fun toString(): String =
        "Product2(__typename=$typename, replacementProduct=$replacementProduct)"
}
