package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.CustomerSubstitution
import app.graphql.Order

/**
 * order is required. When it is absent, fromJson throws at order!! instead of building a
 * CustomerSubstitution.
 */
object OrderDataAdapter : Adapter<CustomerSubstitution> {
  val RESPONSE_NAMES = listOf("order")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubstitution {
    var order: Order? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object in one pass without buffering it.
        0 -> order = NumberAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerSubstitution(order!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubstitution,
  ) {
    writer.name("order")
    NumberAdapter.obj(false).toJson(writer, customScalarAdapters, value.order)
  }
}
