package app.graphql.adapters

import app.graphql.AddNoteToCartItemInput

object IdAdapter6: Z3.a_2<AddNoteToCartItemInput> {
    val RESPONSE_NAMES = listOf(
        "id"
    )

    /**
     * The wire key "id" is stored as cartItemId, so renaming either side must keep this mapping.
     */
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AddNoteToCartItemInput {
        var cartItemId: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> cartItemId = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id throws NullPointerException.
        return AddNoteToCartItemInput(
            cartItemId = cartItemId!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AddNoteToCartItemInput) {
        writer.name("id")
        Z3.c_2.a.F(writer, customScalarAdapters, value.cartItemId)
    }
}
