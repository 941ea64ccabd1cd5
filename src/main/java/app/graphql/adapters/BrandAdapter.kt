/*
 * Converts a brand object between JSON and BrandByUrlKey. fromJson matches each key against
 * responseKeys and stores its value in a local, then builds the result once no keys are left.
 * toJson writes the same five keys in list order. The object's braces come from the obj wrapper
 * that callers put around this adapter, as BrandByUrlKeyAdapter does.
 */
package app.graphql.adapters

import app.graphql.BrandByUrlKey
import app.graphql.Offer2 as TypenameFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandAdapter : Adapter<BrandByUrlKey> {
  val responseKeys: List<String> = listOf("id", "image_url", "name", "url_key", "offers")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandByUrlKey {
    var id: Int? = null
    var imageUrl: String? = null
    var name: String? = null
    var urlKey: String? = null
    var offers: List<TypenameFragment?>? = null
    loop@ while (true) {
      // selectName gives the key's index in responseKeys, and any other result ends the loop. A
      // repeated key keeps its last value.
      when (reader.selectName(responseKeys)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Offers form a list whose entries may be null. Each entry goes through obj(true), which
        // asks for a buffered read, rather than the obj(false) used for the brand itself.
        4 -> offers = TypenameFragmentAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // id, name and offers are required, so a missing one throws NullPointerException here.
    // image_url and url_key may stay null.
    return BrandByUrlKey(
      id = id!!,
      imageUrl = imageUrl,
      name = name!!,
      urlKey = urlKey,
      offers = offers!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandByUrlKey
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("image_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("url_key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    writer.name("offers")
    TypenameFragmentAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.offers)
  }
}
