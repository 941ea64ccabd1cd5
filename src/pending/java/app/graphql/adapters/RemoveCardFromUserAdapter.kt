package app.graphql.adapters

import app.graphql.RemoveCardFromUser
import app.graphql.RemoveCardFromUserData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * Outer wrapper for "removeCardFromUser". The nested object, which may be null here, goes through
 * RemoveCardCustomerAdapter.
 */
object RemoveCardFromUserAdapter : Adapter<RemoveCardFromUserData> {
  val responseKeys: List<String> = listOf("removeCardFromUser")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCardFromUserData {
    var removeCardFromUser: RemoveCardFromUser? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> removeCardFromUser = nullable(obj(RemoveCardCustomerAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // RemoveCardCustomerAdapter requires its "customer", but here an absent or null result is kept
    // as null instead of throwing.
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
    nullable(obj(RemoveCardCustomerAdapter, false)).toJson(writer, customScalarAdapters, value.removeCardFromUser)
  }
}
