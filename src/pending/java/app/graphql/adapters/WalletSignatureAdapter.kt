package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Reads and writes the optional "lannotixWalletSignature" object through MerchantReferenceAdapter.
 */
object WalletSignatureAdapter : Adapter<app.graphql.LannotixWalletSignatureData> {
    val RESPONSE_NAMES = listOf("lannotixWalletSignature")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.LannotixWalletSignatureData
    ) {
        writer.name("lannotixWalletSignature")
        Adapters.b(Adapters.c(MerchantReferenceAdapter, false)).toJson(writer, customScalarAdapters, value.lannotixWalletSignature)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.LannotixWalletSignatureData {
        var lannotixWalletSignature: app.graphql.LannotixWalletSignature? = null
        // The loop ends on the first result from L0 other than 0. A repeated key overwrites the
        // earlier value.
        while (reader.L0(RESPONSE_NAMES) == 0) {
            lannotixWalletSignature = Adapters.b(Adapters.c(MerchantReferenceAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        // A missing key leaves lannotixWalletSignature null rather than throwing.
        return app.graphql.LannotixWalletSignatureData(
            lannotixWalletSignature = lannotixWalletSignature
        )
    }
}
