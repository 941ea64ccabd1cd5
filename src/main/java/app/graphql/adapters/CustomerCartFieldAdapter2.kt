/*
 * Maps a CustomerCartData3 result holding one customerCart field, with TypenameFieldsAdapter
 * handling the cart's fields in both directions.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerCart3
import app.graphql.CustomerCartData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CustomerCartFieldAdapter2 : Adapter<CustomerCartData3> {
  public val RESPONSE_NAMES: List<String> = listOf("customerCart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerCartData3 {
    var customerCart: CustomerCart3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper is built with nullable = true, yet customerCart!! below still throws a
        // NullPointerException when the field is missing or null, so a result always carries a
        // cart.
        0 -> customerCart = Adapters.obj(TypenameFieldsAdapter,
            nullable = true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerCartData3(
      customerCart = customerCart!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerCartData3
  ) {
    writer.name("customerCart")
    Adapters.obj(TypenameFieldsAdapter, nullable = true).toJson(writer, customScalarAdapters,
        value.customerCart)
  }
}
