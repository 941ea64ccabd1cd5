/*
 * Converts StockSource, an object carrying only a required source_code string, to and from JSON;
 * StockSourceAdapter uses it for the nested stock_source value.
 */
package app.graphql.adapters

import app.graphql.StockSource
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceCodeAdapter2 : Adapter<StockSource> {
  val RESPONSE_NAMES = listOf("source_code")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockSource {
    // Required: if source_code never appears, building StockSource throws
    // UninitializedPropertyAccessException.
    lateinit var sourceCode: String
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sourceCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StockSource(
        sourceCode = sourceCode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockSource) {
    writer.name("source_code")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceCode)
  }
}
