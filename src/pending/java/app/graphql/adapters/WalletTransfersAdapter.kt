package app.graphql.adapters

import app.graphql.WalletTransfers
import app.graphql.WalletTransfersData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * Wraps the "wallet_transfers" object, which PagedItemsAdapter5 reads and writes. The result may
 * be null.
 */
object WalletTransfersAdapter : Adapter<WalletTransfersData> {
  val responseKeys: List<String> = listOf("wallet_transfers")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTransfersData {
    var walletTransfers: WalletTransfers? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> walletTransfers = nullable(obj(PagedItemsAdapter5, false)).fromJson(reader, customScalarAdapters)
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
    nullable(obj(PagedItemsAdapter5, false)).toJson(writer, customScalarAdapters, value.walletTransfers)
  }
}
