package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerCreatedAt2
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CustomerCreatedAt2] type, mapping `created_at` to a [String].
 */
object CreatedAtAdapter2 : a_2<CustomerCreatedAt2> {
    val RESPONSE_NAMES: List<String> = listOf("created_at")

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: CustomerCreatedAt2
    ) {
        writer.name("created_at")
        // created_at is carried as a plain String, and no date parsing happens here.
        c_2.a.F(writer, customScalarAdapters, value.createdAt)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): CustomerCreatedAt2 {
        var createdAt: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> createdAt = c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing created_at throws NullPointerException rather than producing an empty value.
        return CustomerCreatedAt2(createdAt = createdAt!!)
    }
}
