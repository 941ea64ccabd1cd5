/*
 * Reads and writes TransferCreditFromWalletInput as a JSON object with a single required string
 * field "id", using StringAdapter for the value in both directions.
 */
package app.graphql.adapters

import app.graphql.TransferCreditFromWalletInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter4 : Adapter<TransferCreditFromWalletInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferCreditFromWalletInput {
        var id: String? = null
        while (true) {
            // Only index 0 is handled, so the first name outside RESPONSE_KEYS ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id!! throws when the loop ended without seeing the "id" key.
        return TransferCreditFromWalletInput(
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransferCreditFromWalletInput
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf("id")
}
