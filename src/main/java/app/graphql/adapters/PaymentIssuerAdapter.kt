/*
 * Converts one payment issuer and its installment plans between JSON and IssuerDetail. The issuer
 * code and the _ar and _en variants of the logo and name are optional strings. plan_details is a
 * list of nullable plan objects handled by InstallmentPlanAdapter. toJson writes the six fields in
 * RESPONSE_NAMES order, and fromJson fills local variables in whatever order the names arrive.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.IssuerDetail
import app.graphql.InstallmentPlanDetail as InstallmentPlan
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentIssuerAdapter : Adapter<IssuerDetail> {
  /**
   * Indices 0 to 5 of this list match the when branches below, so inserting a name shifts every
   * later branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "issuer_code",
        "issuer_logo_ar",
        "issuer_logo_en",
        "issuer_name_ar",
        "issuer_name_en",
        "plan_details")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuerDetail) {
    writer.name("issuer_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuerCode)
    writer.name("issuer_logo_ar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuerLogoAr)
    writer.name("issuer_logo_en")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuerLogoEn)
    writer.name("issuer_name_ar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuerNameAr)
    writer.name("issuer_name_en")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuerNameEn)
    writer.name("plan_details")
    // The cast gives the list adapter a list of nullable plans, and each null element is written
    // as JSON null.
    InstallmentPlanAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.planDetails as List<InstallmentPlan?>)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuerDetail {
    var issuerCode: String? = null
    var issuerLogoAr: String? = null
    var issuerLogoEn: String? = null
    var issuerNameAr: String? = null
    var issuerNameEn: String? = null
    var planDetails: List<InstallmentPlan?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> issuerCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> issuerLogoAr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> issuerLogoEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> issuerNameAr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> issuerNameEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list() reads the JSON array, and with nullable() each element can be an object or null.
        5 -> planDetails = InstallmentPlanAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // plan_details is the only required field. If it is absent or null the !! throws, and the cast
    // throws ClassCastException unless the list is an ArrayList at runtime.
    return IssuerDetail(
      issuerCode = issuerCode,
      issuerLogoAr = issuerLogoAr,
      issuerLogoEn = issuerLogoEn,
      issuerNameAr = issuerNameAr,
      issuerNameEn = issuerNameEn,
      planDetails = planDetails!! as ArrayList<*>
    )
  }
}
