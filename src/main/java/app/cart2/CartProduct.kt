/*
 * Product data with a required replacement and an optional bundle; toString labels it Product and
 * typename as __typename.
 */
package app.cart2

data class CartProduct(val typename: String, val replacementProduct: CartProduct2, val additionalItemBundle: AdditionalItemBundle?) {
    override fun toString(): String =
        "Product(__typename=$typename, replacementProduct=$replacementProduct, additionalItemBundle=$additionalItemBundle)"
}
