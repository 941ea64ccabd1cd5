package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object MerchantReferenceAdapter : Adapter<app.graphql.LannotixWalletSignature> {
    val RESPONSE_NAMES = listOf("merchant_reference")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.LannotixWalletSignature
    ) {
        writer.name("merchant_reference")
        Adapters.a.toJson(writer, customScalarAdapters, value.merchantReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.LannotixWalletSignature {
        var merchantReference: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            merchantReference = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // "merchant_reference" is required. checkNotNull throws IllegalStateException when it is
        // missing, which also fails WalletSignatureAdapter while it reads this object.
        return app.graphql.LannotixWalletSignature(
            merchantReference = checkNotNull(merchantReference)
        )
    }
}
