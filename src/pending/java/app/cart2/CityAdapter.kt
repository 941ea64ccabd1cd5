package app.cart2

/**
 * This adapter only reads.
 */
object CityAdapter {
    val keys = listOf("id", "code", "name")

    fun read(reader: d4.d_2, customScalarAdapters: Z3.k_2): CityFragmentOnly {
        var id: kotlin.Int? = null
        var code: String? = null
        var name: String? = null

        while (true) {
            when (reader.L0(keys)) {
                0 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> code = Z3.c_2.a.x(reader, customScalarAdapters)
                2 -> name = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, code and name are all required. Any one missing throws NullPointerException.
        return CityFragmentOnly(
            id = id!!,
            code = code!!,
            name = name!!
        )
    }
}
