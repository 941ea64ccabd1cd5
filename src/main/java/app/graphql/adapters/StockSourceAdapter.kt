/*
 * Reads and writes the stock_source field of Order3 by handing the nested object to
 * SourceCodeAdapter2, so parsing an Order3 also parses its StockSource.
 */
package app.graphql.adapters

import app.graphql.Order3
import app.graphql.StockSource
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StockSourceAdapter : Adapter<Order3> {
  val RESPONSE_NAMES = listOf("stock_source")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order3 {
    // A required field with no nullable wrapper: if the stock_source key never appears, this stays
    // unset and the Order3 call throws UninitializedPropertyAccessException.
    lateinit var stockSource: StockSource
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stockSource =
          Adapters.obj(SourceCodeAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Order3(
      stockSource = stockSource
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Order3) {
    writer.name("stock_source")
    Adapters.obj(SourceCodeAdapter2, false).toJson(writer, customScalarAdapters, value.stockSource)
  }
}
