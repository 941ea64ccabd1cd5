/*
 * Reads and writes a customer's created_at string as CustomerCreatedAt.
 */
package app.graphql.adapters

import app.graphql.CustomerCreatedAt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** customer { created_at }. */
object CreatedAtAdapter : Adapter<CustomerCreatedAt> {
    val RESPONSE_NAMES = listOf("created_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreatedAt {
        var createdAt: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null variant, so no nullable wrapper surrounds this
                // read.
                0 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // created_at is required: if it never appeared, !! throws NullPointerException.
        return CustomerCreatedAt(createdAt!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreatedAt) {
        writer.name("created_at")
        // On CustomerCreatedAt, the property keeps the JSON spelling created_at.
        StringAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }
}
