/*
 * Reads and writes CustomerSubstitutionWrapper, whose single "customerSubstitution" field is an
 * optional object parsed by OrderDataAdapter. Unlike the adapters with a required field, a missing
 * or null field is accepted and gives a wrapper holding null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.CustomerSubstitution
import app.graphql.CustomerSubstitutionWrapper

object CustomerSubstitutionAdapter2 : Adapter<CustomerSubstitutionWrapper> {
  val RESPONSE_NAMES = listOf("customerSubstitution")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubstitutionWrapper {
    var customerSubstitution: CustomerSubstitution? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null before obj() tries to open an object, and
        // obj(false) reads the object directly without buffering it first.
        0 -> customerSubstitution = OrderDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerSubstitutionWrapper(customerSubstitution)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubstitutionWrapper,
  ) {
    writer.name("customerSubstitution")
    OrderDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerSubstitution)
  }
}
