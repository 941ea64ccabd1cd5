package app.cart2

object SelectedShippingAdapter : Z3.a_2<SelectedShipping> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: SelectedShipping) {
        writer.name("selected_shipping_method")
        Z3.c_2.b(Z3.c_2.c(ShippingMethodAdapter, false)).F(writer, customScalarAdapters, value.selectedShippingMethod)
    }

    /**
     * A missing selected_shipping_method leaves the value null, and it is passed through rather
     * than forced with !!.
     */
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): SelectedShipping {
        var selectedShippingMethod: SelectedShippingMethod? = null

        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> selectedShippingMethod = Z3.c_2.b(Z3.c_2.c(ShippingMethodAdapter, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // Positional argument, so it fills SelectedShipping's first parameter.
        return SelectedShipping(selectedShippingMethod)
    }

    val RESPONSE_FIELDS = listOf("selected_shipping_method")
}
