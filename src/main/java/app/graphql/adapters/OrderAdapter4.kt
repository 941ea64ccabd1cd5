/*
 * Maps the order field of SubmitSubstitution2 to and from JSON, with OrderNumberAdapter handling
 * the nested Order4 object.
 */
package app.graphql.adapters

import app.graphql.Order4
import app.graphql.SubmitSubstitution2
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderAdapter4 : Adapter<SubmitSubstitution2> {
  val RESPONSE_NAMES = listOf("order")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSubstitution2 {
    // The order field is required: there is no nullable wrapper, and if the key never arrives,
    // constructing SubmitSubstitution2 throws UninitializedPropertyAccessException.
    lateinit var order: Order4
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> order = Adapters.obj(OrderNumberAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubmitSubstitution2(
        order = order
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSubstitution2) {
    writer.name("order")
    // Writes order through the same obj(OrderNumberAdapter, false) chain used for reading.
    Adapters.obj(OrderNumberAdapter, false).toJson(writer, customScalarAdapters, value.order)
  }
}
