package app.cart2

/**
 * Pairs the GraphQL __typename with the address fields; neither may be null.
 */
data class AddressReference(
    val typename: String, val addressFragment: AddressFragment2
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String =
        "Address(__typename=$typename, addressFragment=$addressFragment)"
}
