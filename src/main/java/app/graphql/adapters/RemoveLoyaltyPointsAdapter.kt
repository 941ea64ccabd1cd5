/*
 * Handles the nullable removeLoyaltyPoints object, passing its contents to TypedFragmentAdapter
 * and mapping a null or absent key to a null property.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RemoveLoyaltyPointsAdapter : Adapter<app.graphql.RemoveLoyaltyPointsField> {
  val FIELD_NAMES = listOf("removeLoyaltyPoints")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.RemoveLoyaltyPointsField) {
    writer.name("removeLoyaltyPoints")
    // obj(true) buffers the nested object when reading, so the adapter inside can rewind to the
    // object's start; nullable() deals with a JSON null before that wrapper is reached.
    TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeLoyaltyPoints)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.RemoveLoyaltyPointsField {
    var removeLoyaltyPoints: app.graphql.RemoveLoyaltyPointsData? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      removeLoyaltyPoints = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return app.graphql.RemoveLoyaltyPointsField(removeLoyaltyPoints)
  }
}
