/*
 * Reads and writes the result of merging carts. MergeCartsData holds one required "mergeCarts"
 * object, read by CartIdAdapter2 wrapped with obj(false). No nullable() wrapper is applied to the
 * nested value, and an absent field makes the !! on the result throw NullPointerException.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.MergeCartsData
import app.graphql.MergeCartsId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MergeCartsAdapter : Adapter<MergeCartsData> {
  val RESPONSE_NAMES = listOf("mergeCarts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeCartsData {
    var mergeCarts: MergeCartsId? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mergeCarts = CartIdAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return MergeCartsData(mergeCarts!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MergeCartsData
  ) {
    writer.name("mergeCarts")
    CartIdAdapter2.obj(false).toJson(writer, customScalarAdapters, value.mergeCarts)
  }
}
