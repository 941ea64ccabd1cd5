/*
 * Maps the single boolean field initiateOTPLogin to InitiateOtpLoginData and back. The JSON key
 * keeps its upper-case OTP, while the Kotlin property is spelled initiateOtpLogin, so renaming one
 * does not rename the other.
 */
package app.graphql.adapters

import app.graphql.InitiateOtpLoginData
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object InitiateOtpLoginAdapter: Adapter<InitiateOtpLoginData> {
    val RESPONSE_NAMES = listOf(
        "initiateOTPLogin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateOtpLoginData {
        var initiateOtpLogin: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> initiateOtpLogin = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The value is required: without the key, initiateOtpLogin!! throws instead of defaulting
        // to false.
        return InitiateOtpLoginData(
            initiateOtpLogin!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateOtpLoginData) {
        writer.name("initiateOTPLogin")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.initiateOtpLogin)
    }
}
