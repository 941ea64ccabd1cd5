/*
 * Converts StockSource to and from a JSON object with a single required string field, source_code.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SourceCodeAdapter : Adapter<StockSource> {
    val keys = listOf("source_code")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockSource) {
        writer.name("source_code")
        // StringAdapter takes a non-null string, which matches the required sourceCode read back
        // in fromJson.
        StringAdapter.toJson(writer, customScalarAdapters, value.sourceCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockSource {
        var sourceCode: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> sourceCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If source_code never appeared, sourceCode is still null here and !! throws a
        // NullPointerException.
        return StockSource(
            sourceCode = sourceCode!!
        )
    }
}
