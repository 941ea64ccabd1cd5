/*
 * Turns the response object with a required "customer" field into CreateCustomerOutput, imported
 * here as CreateCustomerMutation, and leaves the customer object itself to CreatedAtAdapter.
 */
package app.graphql.adapters

import app.graphql.CreateCustomerOutput as CreateCustomerMutation
import app.graphql.CustomerCreatedAt
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerQueryAdapter : Adapter<CreateCustomerMutation> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerMutation {
    var customer: CustomerCreatedAt? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object straight from the stream without buffering it first,
        // and toJson passes the same flag.
        0 -> customer = CreatedAtAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent customer makes !! throw, so no output is ever built with a null customer.
    return CreateCustomerMutation(customer!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomerMutation
  ) {
    writer.name("customer")
    CreatedAtAdapter.obj(false).toJson(writer, customScalarAdapters, value.customer)
  }
}
