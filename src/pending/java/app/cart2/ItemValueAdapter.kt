package app.cart2

abstract class ItemValueAdapter : Z3.a_2<CustomizableFieldOption> {
    companion object {
        /**
         * Reads __typename first, then calls N0 and hands the same reader to
         * UidHolderAdapter.parse. Keep this order.
         */
        fun readItemValue(reader: d4.d_2, customScalarAdapters: Z3.k_2): CustomizableFieldOption {
            var typename: String? = null

            while (true) {
                when (reader.L0(RESPONSE_FIELDS)) {
                    0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.N0()
            val value = UidHolderAdapter.parse(reader, customScalarAdapters)

            // Throws NullPointerException if __typename was absent.
            return CustomizableFieldOption(typename!!, value)
        }

        /**
         * Writes value flat beside __typename, matching the flat read.
         */
        fun writeItemValue(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CustomizableFieldOption) {
            writer.name("__typename")
            Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
            val fullItemValue = value.customizableOptionsValues
            // Field list of the inlined fragment adapter; not otherwise used
            val keys: List<String> = UidHolderAdapter.KEYS
            writer.name("value")
            Z3.c_2.b(Z3.c_2.c(UidAdapter, false)).F(writer, customScalarAdapters, fullItemValue.value)
        }

        val RESPONSE_FIELDS = listOf("__typename")
    }
}
