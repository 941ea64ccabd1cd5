/*
 * Wraps the customer query response, mapping its one nullable customer key to CustomerAdapter7 for
 * both read and write.
 */
package app.graphql.adapters

import app.graphql.Customer2
import app.graphql.CustomerQueryData2
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CustomerQueryAdapter2 : Adapter<CustomerQueryData2> {
  val RESPONSE_NAMES = listOf("customer")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    customer: CustomerQueryData2,
  ) {
    writer.name("customer")
    // read uses the same obj(CustomerAdapter7, true) wrapping. Inside it, CustomerAdapter7 rewinds
    // the reader so it can pass over the customer object twice.
    nullable(obj(CustomerAdapter7, true)).write(writer, customScalarAdapters, customer.customer)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData2 {
    var customer: Customer2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = nullable(obj(CustomerAdapter7, true)).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing customer key yields a CustomerQueryData2 with a null customer.
    return CustomerQueryData2(
      customer = customer
    )
  }
}
