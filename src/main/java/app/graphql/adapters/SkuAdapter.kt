/*
 * Reads and writes ProductRef, which carries only a sku string, using the string scalar adapter in
 * both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductRef

object SkuAdapter : Adapter<ProductRef> {
  private val RESPONSE_NAMES = FieldNames.names("sku")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductRef
  ) {
    writer.name("sku")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.sku)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRef
      {
    var _sku: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _sku = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The sku is mandatory: an object without it makes _sku!! throw NullPointerException, so
    // callers never receive a ProductRef with a null sku.
    return ProductRef(
      sku = _sku!!
    )
  }
}
