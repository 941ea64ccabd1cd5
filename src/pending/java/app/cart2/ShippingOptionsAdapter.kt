package app.cart2

abstract class ShippingOptionsAdapter : Z3.a_2<CustomizableProductOptions> {
    companion object {
        /**
         * Only the options field is read. The list and its items may be null, and a missing field
         * yields null.
         */
        fun readOptions(reader: d4.d_2, customScalarAdapters: Z3.k_2): CustomizableProductOptions {
            var options: List<CustomizableFieldOption?>? = null

            while (true) {
                when (reader.L0(RESPONSE_FIELDS)) {
                    0 -> options = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CustomizableFieldOptionAdapter, true)))).x(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CustomizableProductOptions(options)
        }

        val RESPONSE_FIELDS = listOf("options")
    }
}
