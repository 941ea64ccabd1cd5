/*
 * Reads and writes the top-level data holding an optional removeCardFromUser object. Its contents
 * are handed to RemoveCardCustomerAdapter.
 */
package app.graphql.adapters

import app.graphql.RemoveCardFromUser
import app.graphql.RemoveCardFromUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RemoveCardFromUserAdapter : Adapter<RemoveCardFromUserData> {
  val responseKeys: List<String> = listOf("removeCardFromUser")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCardFromUserData {
    var removeCardFromUser: RemoveCardFromUser? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // Two layers of wrapping apply. nullable() turns a JSON null into null, and otherwise
        // obj(false) hands the object to RemoveCardCustomerAdapter, which in turn requires its
        // customer key.
        0 -> removeCardFromUser = RemoveCardCustomerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The payload itself may be null, but a payload that is present must carry its customer.
    return RemoveCardFromUserData(
      removeCardFromUser = removeCardFromUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCardFromUserData
  ) {
    writer.name("removeCardFromUser")
    RemoveCardCustomerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeCardFromUser)
  }
}
