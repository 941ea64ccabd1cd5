/*
 * Converts a wallet signature response between JSON and LannotixWalletSignatureData by nesting
 * MerchantReferenceAdapter's single-field object under one key. Unlike the inner adapter, which
 * requires merchant_reference, this level accepts the whole signature being null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
        // A null signature is written as JSON null; otherwise MerchantReferenceAdapter writes
        // merchant_reference inside an object opened by the obj wrapper.
        MerchantReferenceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.lannotixWalletSignature)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.LannotixWalletSignatureData {
        var lannotixWalletSignature: app.graphql.LannotixWalletSignature? = null
        // When the signature object is present but lacks merchant_reference, the inner
        // checkNotNull fails and the whole read throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            lannotixWalletSignature = MerchantReferenceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        // A missing key leaves lannotixWalletSignature null rather than throwing.
        return app.graphql.LannotixWalletSignatureData(
            lannotixWalletSignature = lannotixWalletSignature
        )
    }
}
