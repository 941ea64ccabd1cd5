/*
 * Converts TransferCreditFromWalletData to and from JSON through its transferCreditFromWallet
 * field. The nested object, typed TransferCreditFromWalletInput, is read and written by IdAdapter4
 * inside a nullable object wrapper.
 */
package app.graphql.adapters

import app.graphql.TransferCreditFromWalletData
import app.graphql.TransferCreditFromWalletInput
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransferCreditAdapter : Adapter<TransferCreditFromWalletData> {
  val RESPONSE_NAMES = listOf("transferCreditFromWallet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferCreditFromWalletData {
    // Null until the key is read, so a response without transferCreditFromWallet yields data with
    // that field null instead of an exception.
    var transferCreditFromWallet: TransferCreditFromWalletInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> transferCreditFromWallet = Adapters.nullable(Adapters.obj(IdAdapter4, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferCreditFromWalletData(
        transferCreditFromWallet = transferCreditFromWallet
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferCreditFromWalletData) {
    writer.name("transferCreditFromWallet")
    // Uses the same nullable(obj(IdAdapter4, false)) chain as fromJson so reading and writing
    // agree.
    Adapters.nullable(Adapters.obj(IdAdapter4, false)).toJson(writer, customScalarAdapters, value.transferCreditFromWallet)
  }
}
