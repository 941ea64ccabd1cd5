/*
 * Maps InstallmentPlanDetail to and from JSON through four string fields, all of them nullable.
 * Every field goes through NullableStringAdapter, so a JSON null or an absent key both leave null
 * in the result, and reading never throws for a missing field. The monthly amount and the
 * installment count are carried as strings and are not parsed as numbers.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.InstallmentPlanDetail
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InstallmentPlanAdapter : Adapter<InstallmentPlanDetail> {
  /**
   * The names mix camelCase ("amountPerMonth") and snake_case. Each must match the response key
   * exactly, and its position is the index the when branches below use.
   */
  val RESPONSE_NAMES = listOf("amountPerMonth", "number_of_installment", "plan_code",
      "plan_merchant_type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstallmentPlanDetail {
    var amountPerMonth: String? = null
    var numberOfInstallment: String? = null
    var planCode: String? = null
    var planMerchantType: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amountPerMonth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> numberOfInstallment = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> planCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> planMerchantType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Arguments follow the constructor's order; for example, {"plan_code":"A"} sets only planCode
    // and leaves the other three null.
    return InstallmentPlanDetail(amountPerMonth,
        numberOfInstallment,
        planCode,
        planMerchantType
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InstallmentPlanDetail
  ) {
    writer.name("amountPerMonth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountPerMonth)
    // Writes use the same keys in the same order as RESPONSE_NAMES, so a written object reads back
    // with the same values.
    writer.name("number_of_installment")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.numberOfInstallment)
    writer.name("plan_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.planCode)
    writer.name("plan_merchant_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.planMerchantType)
  }
}
