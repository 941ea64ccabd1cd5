/*
 * Reads and writes the optional "response" field of PaymentCredentialsData, whose credentials
 * object is parsed by PaymentCredentialsAdapter. That adapter reads in one pass, so obj() needs no
 * buffering, and nullable() allows the whole response to be null.
 */
package app.graphql.adapters

import app.graphql.PaymentCredentialsData
import app.graphql.LannotixSignatureResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ResponseAdapter6 : Adapter<PaymentCredentialsData> {
    val RESPONSE_NAMES = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentCredentialsData {
        var response: LannotixSignatureResponse? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For {"response": null} the result holds a null response. For an object,
                // PaymentCredentialsAdapter fills in its three strings.
                0 -> response = nullable(obj(PaymentCredentialsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PaymentCredentialsData(
            response = response
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentCredentialsData) {
        writer.name("response")
        nullable(obj(PaymentCredentialsAdapter)).toJson(writer, customScalarAdapters, value.response)
    }
}
