package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Review2
import d4.d_2
import d4.e_2

object ReviewTextAdapter : a_2<Review2> {
    override fun x(reader: d_2, customScalarAdapters: k_2): Review2 {
        var text: String? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> text = c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // text is required. A response without it makes !! throw NullPointerException, which also
        // fails ReviewWrapperAdapter.
        return Review2(
            text = text!!
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: Review2
    ) {
        writer.name("text")
        c_2.a.F(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES = listOf("text")
}
