package app.graphql

import app.graphql.adapters.SetShippingAddressesAdapter

data class SetShippingAddressOnCartMutation(
    val cartId: String,
    val addressId: Int
) : Z3.r_2<SetShippingAddresses> {
    override fun a(): Jb.g_2<SetShippingAddresses> = Z3.c_2.c(SetShippingAddressesAdapter, false)

    /**
     * Each name call must come before its value. The names must match the $cartId and $addressId
     * variables declared in OPERATION_DOCUMENT, or the server will not bind them.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2): Unit {
        writer.name("cartId")
        Z3.c_2.a.F(writer, customScalarAdapters, cartId)
        writer.name("addressId")
        Z3.c_2.b.F(writer, customScalarAdapters, addressId)
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "9ad4ac84ef153877e1354428de63f36a322a9b7edfb6153d6c87d78939661184"

        /**
         * The document wraps the single addressId into a one-element shipping_addresses list.
         */
        val OPERATION_DOCUMENT: String =
                "mutation setShippingAddressOnCart(\$cartId: String!, \$addressId: Int!) { setShippingAddressesOnCart(input: { cart_id: \$cartId shipping_addresses: [{ customer_address_id: \$addressId } ] } ) { cart { id } } }"

        val OPERATION_NAME: String = "setShippingAddressOnCart"
    }
}
