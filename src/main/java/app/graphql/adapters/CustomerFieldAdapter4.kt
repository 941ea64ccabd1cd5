/*
 * Reads and writes the customer field of FetchUserVouchersData, imported here as
 * CustomerQueryData. A non-null customer is passed on to EvouchersFieldAdapter2, which in turn
 * hands its evouchers field to PagedItemsAdapter6.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FetchUserVouchersData as CustomerQueryData
import app.graphql.EvouchersData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CustomerFieldAdapter4 : Adapter<CustomerQueryData> {
  public val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQueryData {
    var customer: EvouchersData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.nullable lets a JSON null pass as a null customer, and a response without the
        // field also leaves customer null, so neither case throws.
        0 -> customer = Adapters.nullable(Adapters.obj(EvouchersFieldAdapter2,
            nullable = false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQueryData(
      customer = customer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQueryData
  ) {
    writer.name("customer")
    Adapters.nullable(Adapters.obj(EvouchersFieldAdapter2, nullable = false)).toJson(writer,
        customScalarAdapters, value.customer)
  }
}
