/*
 * Wraps the optional InstallmentResponse found under the response key. fromJson hands the nested
 * object to InstallmentDetailAdapter and stores the result in ResponseData, and toJson writes it
 * back under the same key.
 */
package app.graphql.adapters

import app.graphql.InstallmentResponse
import app.graphql.ResponseData
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseAdapter5: Adapter<ResponseData> {
    val RESPONSE_NAMES = listOf(
        "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData {
        var response: InstallmentResponse? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable(), both a JSON null and an absent key leave response null instead
                // of throwing, since no !! follows.
                0 -> response = InstallmentDetailAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ResponseData(
            response = response
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData) {
        writer.name("response")
        InstallmentDetailAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.response)
    }
}
