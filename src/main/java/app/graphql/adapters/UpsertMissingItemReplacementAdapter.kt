/*
 * Wraps the required upsertMissingItemReplacement object, handing its contents to TypedNodeAdapter
 * inside a buffered obj(true) wrapper on both paths.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpsertMissingItemReplacementAdapter : Adapter<app.graphql.UpsertMissingItemReplacementData> {
  val FIELD_NAMES = listOf("upsertMissingItemReplacement")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.UpsertMissingItemReplacementData) {
    writer.name("upsertMissingItemReplacement")
    // obj(true) buffers the object when reading, so TypedNodeAdapter can rewind within it; there
    // is no nullable() wrapper, so the field is treated as always present.
    app.graphql.adapters.TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.upsertMissingItemReplacement)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.UpsertMissingItemReplacementData {
    var upsertMissingItemReplacement: app.graphql.UpsertMissingItemReplacement? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      upsertMissingItemReplacement = app.graphql.adapters.TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    // An absent key leaves the local null and !! throws NullPointerException.
    return app.graphql.UpsertMissingItemReplacementData(upsertMissingItemReplacement!!)
  }
}
