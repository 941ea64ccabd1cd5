package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object CartOptionsAdapter : a_2<CartItem4> {
    val KEYS = listOf("uid", "options")
    override fun x(reader: d_2, customScalarAdapters: k_2): CartItem4 {
        var uid: String? = null
        var options: List<CartItem4.Option?>? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> uid = c_2.a.x(reader, customScalarAdapters)
                1 -> options = c_2.b(c_2.a(c_2.b(c_2.c(CartItemOptionAdapter, false))))
                    .x(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid is required, and the !! throws NullPointerException if the key never appeared.
        // options may stay null.
        return CartItem4(
            uid = uid!!,
            options = options
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CartItem4) {
        writer.name("uid")
        c_2.a.F(writer, customScalarAdapters, value.uid)
        writer.name("options")
        // The writer uses the same nested wrapper chain as the reader, so both sides agree on the
        // list's shape.
        c_2.b(c_2.a(c_2.b(c_2.c(CartItemOptionAdapter, false))))
            .F(writer, customScalarAdapters, value.options)
    }
}
