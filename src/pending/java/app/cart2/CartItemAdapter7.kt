package app.cart2

object CartItemAdapter7 : Z3.a_2<Replacement> {
    /**
     * "qty" is stored as quantity. Branch indexes follow this order.
     */
    val keys = listOf("price", "id", "qty", "comment", "product")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Replacement) {
        writer.name("price")
        Z3.c_2.c.F(writer, customScalarAdapters, value.price)
        writer.name("id")
        Z3.c_2.b.F(writer, customScalarAdapters, value.id)
        writer.name("qty")
        Z3.c_2.c.F(writer, customScalarAdapters, value.quantity)
        writer.name("comment")
        Z3.c_2.f.F(writer, customScalarAdapters, value.comment)
        writer.name("product")
        // This is the only adapter here built with true. The read for "product" uses the same
        // flag, so keep them in step.
        Z3.c_2.c(ItemAdapter2, true).F(writer, customScalarAdapters, value.product)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Replacement {
        var price: kotlin.Double? = null
        var id: kotlin.Int? = null
        var quantity: kotlin.Double? = null
        var comment: String? = null
        var product: ReplacementProduct? = null

        while (true) {
            when (reader.L0(keys)) {
                0 -> price = Z3.c_2.c.x(reader, customScalarAdapters)
                1 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
                2 -> quantity = Z3.c_2.c.x(reader, customScalarAdapters)
                3 -> comment = Z3.c_2.f.x(reader, customScalarAdapters)
                4 -> product = Z3.c_2.c(ItemAdapter2, true).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // price, id, quantity and product are required and throw NullPointerException if absent.
        // comment may be null.
        return Replacement(
            price = price!!,
            id = id!!,
            quantity = quantity!!,
            comment = comment,
            product = product!!
        )
    }
}
