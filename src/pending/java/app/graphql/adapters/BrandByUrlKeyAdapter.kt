package app.graphql.adapters

import app.graphql.BrandByUrlKey
import app.graphql.BrandByUrlKeyData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.obj

object BrandByUrlKeyAdapter : Adapter<BrandByUrlKeyData> {
  val responseKeys: List<String> = listOf("brandByUrlKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandByUrlKeyData {
    var brandByUrlKey: BrandByUrlKey? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // The object is not wrapped in nullable, so the brand is required and a missing key throws
        // at the !! below.
        0 -> brandByUrlKey = obj(BrandAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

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
    // Writes through the same BrandAdapter, so the nested field order follows BrandAdapter.toJson.
    obj(BrandAdapter, false).toJson(writer, customScalarAdapters, value.brandByUrlKey)
  }
}
