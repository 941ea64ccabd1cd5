package app.graphql.adapters

import app.graphql.OrderRef

object IdNumberAdapter : Z3.a_2<OrderRef> {
    /**
     * Positions matter here. Index 0 reads "id" and index 1 reads "number". Reordering this list
     * without the branches swaps the two values.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "id",
        "number",
        )
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): OrderRef {
        var id: String? = null
        var number: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> id = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> number = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both strings are required. A response missing either one throws NullPointerException
        // here.
        return OrderRef(
            id = id!!,
            number = number!!
        )
    }
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: OrderRef) {
        writer.name("id")
        Z3.c_2.a.F(writer, customScalarAdapters, value.id)
        writer.name("number")
        Z3.c_2.a.F(writer, customScalarAdapters, value.number)
    }
}
