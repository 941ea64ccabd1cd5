package app.cart2

/**
 * Writes uid, quantity and product in that fixed order, while reading accepts them in any order.
 */
object CartItemAdapter5 : Z3.a_2<CartOption3> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartOption3) {
        writer.name("uid")
        Z3.c_2.a.F(writer, customScalarAdapters, value.uid)
        writer.name("quantity")
        Z3.c_2.c.F(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        Z3.c_2.c(ProductStockAdapter, false).F(writer, customScalarAdapters, value.product)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartOption3 {
        var uid: String? = null
        var quantity: Double? = null
        var product: StockProduct? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_FIELDS, so reorder both together. Any other
            // result ends the loop.
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> uid = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> quantity = Z3.c_2.c.x(reader, customScalarAdapters)
                2 -> product = Z3.c_2.c(ProductStockAdapter, false).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the response throws NullPointerException here.
        return CartOption3(uid = uid!!, quantity = quantity!!, product = product!!)
    }
    val RESPONSE_FIELDS = listOf("uid", "quantity", "product")
}
