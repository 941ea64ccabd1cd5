package app.graphql.adapters

import app.graphql.AvailablePaymentMethod

object CodeTitleAdapter : Z3.a_2<AvailablePaymentMethod> {
    /**
     * Index 0 reads "code" and index 1 reads "title". Keep this list and the when branches in the
     * same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "code",
        "title",
        )
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AvailablePaymentMethod {
        var code: String? = null
        var title: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> code = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> title = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both strings are required. A payment method missing code or title makes the !! throw
        // NullPointerException.
        return AvailablePaymentMethod(
            code = code!!,
            title = title!!
        )
    }
    /**
     * The writer emits code before title.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AvailablePaymentMethod) {
        writer.name("code")
        Z3.c_2.a.F(writer, customScalarAdapters, value.code)
        writer.name("title")
        Z3.c_2.a.F(writer, customScalarAdapters, value.title)
    }
}
