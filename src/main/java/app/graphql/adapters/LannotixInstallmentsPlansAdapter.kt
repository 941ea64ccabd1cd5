/*
 * Reads the installments-plans query result into GetLannotixInstallmentsPlansQuery.Data and writes
 * it back under the same name. Its single response field holds an optional object parsed by
 * InstallmentDetailAdapter.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.GetLannotixInstallmentsPlansQuery
import app.graphql.InstallmentResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LannotixInstallmentsPlansAdapter : Adapter<GetLannotixInstallmentsPlansQuery.Data> {
    val RESPONSE_NAMES = listOf("response")

    /**
     * Loops on selectName, reading response when it returns 0 and stopping on any other index. A
     * result with no response field yields Data with a null response instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLannotixInstallmentsPlansQuery.Data {
        var response: InstallmentResponse? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> response = Adapters.nullable(Adapters.obj(InstallmentDetailAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetLannotixInstallmentsPlansQuery.Data(response = response)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLannotixInstallmentsPlansQuery.Data) {
        writer.name("response")
        Adapters.nullable(Adapters.obj(InstallmentDetailAdapter)).toJson(writer, customScalarAdapters, value.response)
    }
}
