package app.cart2

object CouponCodeAdapter : Z3.a_2<City2> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: City2) {
        writer.name("code")
        Z3.c_2.f.F(writer, customScalarAdapters, value.code)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): City2 {
        var code: String? = null
        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> code = Z3.c_2.f.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // code stays null when the field is absent. Unlike the required-field adapters, nothing
        // throws.
        return City2(code = code)
    }
    val RESPONSE_FIELDS = listOf("code")
}
