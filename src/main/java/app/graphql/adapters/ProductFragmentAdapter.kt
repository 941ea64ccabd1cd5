/*
 * Reads a CustomerData4 by collecting __typename, rewinding, and letting CustomerAdapter.fromJson
 * parse the same object into userFragment. toJson writes __typename and then the CustomerAdapter
 * fields into one object.
 */
package app.graphql.adapters

import app.cart2.CustomerAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerData4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductFragmentAdapter : Adapter<CustomerData4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerData4 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind is required because the loop has already moved through the object and
    // CustomerAdapter needs it from the start; the reader must support rewinding.
    reader.rewind()
    val userFragment = CustomerAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return CustomerData4(
      typename = typename!!,
      userFragment = userFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerData4
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    CustomerAdapter.fieldNames.let { CustomerAdapter.toJson(writer, customScalarAdapters,
        value.userFragment) }
  }
}
