/*
 * Reads and writes WalletTransfersData, which holds an optional wallet_transfers object decoded by
 * PagedItemsAdapter5. CustomerAdapter8 nests this adapter under its customer key.
 */
package app.graphql.adapters

import app.graphql.WalletTransfers
import app.graphql.WalletTransfersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletTransfersAdapter : Adapter<WalletTransfersData> {
  /**
   * The snake-case JSON key maps to the camel-case walletTransfers property. toJson repeats the
   * literal, so both places must change together.
   */
  val responseKeys: List<String> = listOf("wallet_transfers")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTransfersData {
    var walletTransfers: WalletTransfers? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // nullable() turns a JSON null into null, and a missing key also leaves the value null.
        0 -> walletTransfers = PagedItemsAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return WalletTransfersData(
      walletTransfers = walletTransfers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletTransfersData
  ) {
    writer.name("wallet_transfers")
    PagedItemsAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.walletTransfers)
  }
}
