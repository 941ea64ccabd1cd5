/*
 * Reads and writes three optional credential strings as a LannotixSignatureResponse. Each string
 * goes through NullableStringAdapter, so absent keys and JSON nulls both become null, and toJson
 * writes a null back as a JSON null. toJson emits only names and values and relies on the caller,
 * such as obj() in ResponseAdapter6, to open and close the object.
 */
package app.graphql.adapters

import app.graphql.LannotixSignatureResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PaymentCredentialsAdapter : Adapter<LannotixSignatureResponse> {
    /**
     * Indices follow this list, not the order of the variables below: 0 is access_code, 1 is
     * merchant_identifier and 2 is merchant_reference.
     */
    val RESPONSE_NAMES = listOf("access_code","merchant_identifier","merchant_reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LannotixSignatureResponse {
        var merchantReference: String? = null
        var accessCode: String? = null
        var merchantIdentifier: String? = null

        // For {"merchant_reference": "r", "extra": 1}, only merchantReference is set, "extra" is
        // skipped, and the other two stay null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> merchantIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> merchantReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return LannotixSignatureResponse(
            accessCode = accessCode,
            merchantIdentifier = merchantIdentifier,
            merchantReference = merchantReference,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LannotixSignatureResponse) {
        writer.name("access_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("merchant_identifier")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantIdentifier)
        writer.name("merchant_reference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantReference)

    }
}
