package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Amount3
import app.graphql.AvailableShippingMethod
import d4.d_2
import d4.e_2
import kf.b_2

object ShippingMethodAdapter : a_2<AvailableShippingMethod> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "available",
        "carrier_code",
        "carrier_title",
        "method_code",
        "method_title",
        "min_days",
        "max_days",
        "amount",
        "cutoff_time",
        "is_after_cutoff_time",
        "min_subtotal_for_free_shipping")
  )

  override fun F(writer: e_2, customScalarAdapters: k_2, value: AvailableShippingMethod) {
    writer.name("available")
    c_2.d.F(writer, customScalarAdapters, value.available)
    writer.name("carrier_code")
    c_2.a.F(writer, customScalarAdapters, value.carrierCode)
    writer.name("carrier_title")
    c_2.a.F(writer, customScalarAdapters, value.carrierTitle)
    writer.name("method_code")
    c_2.f.F(writer, customScalarAdapters, value.methodCode)
    writer.name("method_title")
    c_2.f.F(writer, customScalarAdapters, value.methodTitle)
    writer.name("min_days")
    c_2.f.F(writer, customScalarAdapters, value.minDays)
    writer.name("max_days")
    c_2.f.F(writer, customScalarAdapters, value.maxDays)
    writer.name("amount")
    // amount must be present in the result, though AmountAdapter2 may still produce an Amount3
    // whose value is null.
    c_2.c(AmountAdapter2, false).F(writer, customScalarAdapters,
        value.amount)
    writer.name("cutoff_time")
    c_2.f.F(writer, customScalarAdapters, value.cutoffTime)
    writer.name("is_after_cutoff_time")
    c_2.i.F(writer, customScalarAdapters, value.isAfterCutoffTime)
    writer.name("min_subtotal_for_free_shipping")
    c_2.f.F(writer, customScalarAdapters, value.minSubtotalForFreeShipping)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): AvailableShippingMethod {
    var available: Boolean? = null
    var carrierCode: String? = null
    var carrierTitle: String? = null
    var methodCode: String? = null
    var methodTitle: String? = null
    // min_days and max_days are kept as strings, as is the free-shipping threshold. No parsing
    // happens in this adapter.
    var minDays: String? = null
    var maxDays: String? = null
    var amount: Amount3? = null
    var cutoffTime: String? = null
    var isAfterCutoffTime: Boolean? = null
    var minSubtotalForFreeShipping: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES. Inserting a name there shifts every later
      // branch and must be mirrored here.
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> available = c_2.d.x(reader, customScalarAdapters)
        1 -> carrierCode = c_2.a.x(reader, customScalarAdapters)
        2 -> carrierTitle = c_2.a.x(reader, customScalarAdapters)
        3 -> methodCode = c_2.f.x(reader, customScalarAdapters)
        4 -> methodTitle = c_2.f.x(reader, customScalarAdapters)
        5 -> minDays = c_2.f.x(reader, customScalarAdapters)
        6 -> maxDays = c_2.f.x(reader, customScalarAdapters)
        7 -> amount = c_2.c(AmountAdapter2, false).x(reader,
            customScalarAdapters)
        8 -> cutoffTime = c_2.f.x(reader, customScalarAdapters)
        9 -> isAfterCutoffTime = c_2.i.x(reader, customScalarAdapters)
        10 -> minSubtotalForFreeShipping = c_2.f.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // available, carrier_code, carrier_title and amount are required and throw
    // NullPointerException if absent. Every other field may be missing and stays null.
    return AvailableShippingMethod(
      available = available!!,
      carrierCode = carrierCode!!,
      carrierTitle = carrierTitle!!,
      methodCode = methodCode,
      methodTitle = methodTitle,
      minDays = minDays,
      maxDays = maxDays,
      amount = amount!!,
      cutoffTime = cutoffTime,
      isAfterCutoffTime = isAfterCutoffTime,
      minSubtotalForFreeShipping = minSubtotalForFreeShipping
    )
  }
}
