package app.cart2

object UidObjectAdapter : Z3.a_2<UidValue3> {
    val RESPONSE_NAMES = listOf("uid")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: UidValue3) {
        writer.name("uid")
        Z3.c_2.a.F(writer, customScalarAdapters, value.uid)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): UidValue3 {
        var uid: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.a.x(reader, customScalarAdapters).also { uid = it }
                else -> break
            }
        }
        // uid is required, so if the response lacks it the !! throws a NullPointerException.
        return UidValue3(uid!!)
    }
}
