/*
 * Reads and writes RemoveCardFromUser, whose required customer object is parsed by CardsAdapter.
 * RemoveCardFromUserAdapter nests this adapter one level down.
 */
package app.graphql.adapters

import app.graphql.CustomerData
import app.graphql.RemoveCardFromUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RemoveCardCustomerAdapter : Adapter<RemoveCardFromUser> {
  val responseKeys: List<String> = listOf("customer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCardFromUser {
    var customer: CustomerData? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // obj(false) opens the customer object, and CardsAdapter fills CustomerData from its keys.
        0 -> customer = CardsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // customer is required, so its absence throws NullPointerException at !!.
    return RemoveCardFromUser(
      customer = customer!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCardFromUser
  ) {
    writer.name("customer")
    CardsAdapter.obj(false).toJson(writer, customScalarAdapters, value.customer)
  }
}
