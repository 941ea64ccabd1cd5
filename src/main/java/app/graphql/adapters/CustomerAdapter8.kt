/*
 * Reads and writes data holding a single optional customer object, whose contents are handled by
 * WalletTransfersAdapter.
 */
package app.graphql.adapters

import app.graphql.CustomerQueryData3
import app.graphql.WalletTransfersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerAdapter8 : Adapter<CustomerQueryData3> {
  val responseKeys: List<String> = listOf("customer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData3 {
    var customer: WalletTransfersData? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // nullable() lets a JSON null through as null. Otherwise obj(false) opens and closes the
        // object around WalletTransfersAdapter's own key loop.
        0 -> customer = WalletTransfersAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the customer key never appears, customer stays null and no error is raised, unlike the
    // fields read with !! in other adapters here.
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
    WalletTransfersAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}
