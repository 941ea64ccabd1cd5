package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object UidAdapter : a_2<UidValue2> {
    val KEYS = listOf("uid")
    override fun x(reader: d_2, customScalarAdapters: k_2): UidValue2 {
        var uid: String? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> uid = c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid is required, and if the key never appears the !! throws NullPointerException.
        return UidValue2(
            uid = uid!!
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: UidValue2) {
        writer.name("uid")
        c_2.a.F(writer, customScalarAdapters, value.uid)
    }
}
