package app.cart2

object AttributesAdapter {
    val keys = listOf("attributes")

    fun read(reader: d4.d_2, customScalarAdapters: Z3.k_2): CouponRepository {
        var attributes: List<Attribute2?>? = null
        while (true) {
            when (reader.L0(keys)) {
                0 -> attributes = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(AttributeOptionAdapter, false))))
                    .x(reader, customScalarAdapters)
                else -> break
            }
        }
        // attributes stays null when "attributes" is absent. Individual entries may also be null.
        return CouponRepository(
            attributes = attributes
        )
    }
}
