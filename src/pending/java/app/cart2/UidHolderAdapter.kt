package app.cart2

import Z3.c_2
import Z3.k_2
import d4.d_2

/**
 * This object only reads; it has no writer. If the key is absent, value stays null.
 */
object UidHolderAdapter {
    val KEYS = listOf("value")
    fun fromJson(reader: d_2, customScalarAdapters: k_2): CustomizableOptionsValues {
        var value: UidValue2? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> value = c_2.b(c_2.c(UidAdapter, false))
                    .x(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomizableOptionsValues(
            value = value
        )
    }
}
