/*
 * Reads and writes IssuerDetailData, whose only field, issuer_detail, is a list of issuer objects
 * that PaymentIssuerAdapter handles one by one. PaymentIssuer is an import alias of
 * app.graphql.IssuerDetail.
 */
package app.graphql.adapters

import app.graphql.IssuerDetailData
import app.graphql.IssuerDetail as PaymentIssuer
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object IssuerDetailAdapter: Adapter<IssuerDetailData> {
    val RESPONSE_NAMES = listOf(
        "issuer_detail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuerDetailData {
        var issuerDetail: List<PaymentIssuer?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the array and its entries may be null. A missing key and a JSON null both
                // give a null list, [] gives an empty one, and [null] gives a one-element list
                // holding null.
                0 -> issuerDetail = PaymentIssuerAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return IssuerDetailData(
            issuerDetail = issuerDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuerDetailData) {
        writer.name("issuer_detail")
        PaymentIssuerAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.issuerDetail)
    }
}
