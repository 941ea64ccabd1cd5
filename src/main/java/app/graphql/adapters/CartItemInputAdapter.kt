/*
 * Converts a SelectedOption with uid, quantity and a nested product between JSON and objects,
 * handing the product to StockItemAdapter2. The when branches use indexes into RESPONSE_NAMES, so
 * reordering that list means updating the branches to match.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Product
import app.graphql.SelectedOption
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CartItemInputAdapter : Adapter<SelectedOption> {
  public val RESPONSE_NAMES: List<String> = listOf("uid", "quantity", "product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedOption {
    var uid: String? = null
    var quantity: Double? = null
    var product: Product? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // quantity is held as a Double, so a whole count like 2 is kept as 2.0.
        1 -> quantity = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> product = Adapters.obj(StockItemAdapter2, nullable = false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, and whichever is absent makes its !! throw a
    // NullPointerException; for example, a response that lacks product fails at product!!.
    return SelectedOption(
      uid = uid!!,
      quantity = quantity!!,
      product = product!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedOption
  ) {
    writer.name("uid")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("quantity")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("product")
    Adapters.obj(StockItemAdapter2, nullable = false).toJson(writer, customScalarAdapters,
        value.product)
  }
}
