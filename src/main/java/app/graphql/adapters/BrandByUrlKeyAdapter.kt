/*
 * Reads and writes the top-level data holding one required brandByUrlKey object. The object's
 * contents go to BrandAdapter, wrapped in obj(false), which opens and closes the braces around
 * BrandAdapter's own key loop.
 */
package app.graphql.adapters

import app.graphql.BrandByUrlKey
import app.graphql.BrandByUrlKeyData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BrandByUrlKeyAdapter : Adapter<BrandByUrlKeyData> {
  val responseKeys: List<String> = listOf("brandByUrlKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandByUrlKeyData {
    var brandByUrlKey: BrandByUrlKey? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> brandByUrlKey = BrandAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response that lacks the brandByUrlKey key throws NullPointerException at !! here.
    return BrandByUrlKeyData(
      brandByUrlKey = brandByUrlKey!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandByUrlKeyData
  ) {
    writer.name("brandByUrlKey")
    BrandAdapter.obj(false).toJson(writer, customScalarAdapters, value.brandByUrlKey)
  }
}
