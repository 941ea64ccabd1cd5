/*
 * Converts InstallmentResponse to and from JSON using two snake_case fields: an optional
 * "installment_detail" object handled by IssuerDetailAdapter, and a required "merchant_identifier"
 * string. The read loop fills whichever of the two appears, in any order, and stops at the first
 * unmatched selectName result. Writing always emits both names, with installment_detail first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.InstallmentResponse
import app.graphql.IssuerDetailData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InstallmentDetailAdapter : Adapter<InstallmentResponse> {
  val RESPONSE_NAMES = listOf("installment_detail", "merchant_identifier")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstallmentResponse {
    var installmentDetail: IssuerDetailData? = null
    var merchantIdentifier: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> installmentDetail = IssuerDetailAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> merchantIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The detail may stay null, but a missing merchant_identifier makes the !! throw
    // NullPointerException; for example, {"installment_detail": null} alone fails here.
    return InstallmentResponse(installmentDetail,
        merchantIdentifier!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InstallmentResponse
  ) {
    writer.name("installment_detail")
    IssuerDetailAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.installmentDetail)
    writer.name("merchant_identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.merchantIdentifier)
  }
}
