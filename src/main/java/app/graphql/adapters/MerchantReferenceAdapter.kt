/*
 * Converts a LannotixWalletSignature to and from an object carrying its single merchant_reference
 * string; WalletSignatureAdapter uses it for the nested signature object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MerchantReferenceAdapter : Adapter<app.graphql.LannotixWalletSignature> {
    val RESPONSE_NAMES = listOf("merchant_reference")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.LannotixWalletSignature
    ) {
        writer.name("merchant_reference")
        StringAdapter.toJson(writer, customScalarAdapters, value.merchantReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.LannotixWalletSignature {
        var merchantReference: String? = null
        // Each matching key overwrites merchantReference, so repeated keys keep the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            merchantReference = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A response with no merchant_reference key fails here with IllegalStateException instead
        // of producing a signature with no reference.
        return app.graphql.LannotixWalletSignature(
            merchantReference = checkNotNull(merchantReference)
        )
    }
}
