/*
 * Converts CustomerCreatedAt2 to and from a JSON object with one required string field,
 * `created_at`. toJson writes the name and then the string through StringAdapter. fromJson calls
 * selectName until it returns something other than 0, then builds the record.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerCreatedAt2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerCreatedAt2] type, mapping `created_at` to a [String].
 */
object CreatedAtAdapter2 : Adapter<CustomerCreatedAt2> {
    /**
     * The JSON key `created_at` maps to the Kotlin property createdAt, and index 0 in fromJson
     * refers to this entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("created_at")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerCreatedAt2
    ) {
        writer.name("created_at")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreatedAt2 {
        var createdAt: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if no `created_at` field was read before the loop ended.
        return CustomerCreatedAt2(createdAt = createdAt!!)
    }
}
