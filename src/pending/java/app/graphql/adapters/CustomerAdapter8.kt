package app.graphql.adapters

import app.graphql.CustomerQueryData3
import app.graphql.WalletTransfersData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * "customer" holds WalletTransfersData, which in turn holds the paged "wallet_transfers".
 */
object CustomerAdapter8 : Adapter<CustomerQueryData3> {
  val responseKeys: List<String> = listOf("customer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData3 {
    var customer: WalletTransfersData? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> customer = nullable(obj(WalletTransfersAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // customer stays null when the key is absent or null, so callers must handle a missing
    // customer.
    return CustomerQueryData3(
      customer = customer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQueryData3
  ) {
    writer.name("customer")
    nullable(obj(WalletTransfersAdapter, false)).toJson(writer, customScalarAdapters, value.customer)
  }
}
