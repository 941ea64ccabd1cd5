/*
 * Converts one available shipping method between JSON and AvailableShippingMethod: carrier and
 * method codes and titles, day range, price, cutoff and free-shipping threshold. toJson writes the
 * eleven fields in RESPONSE_NAMES order and hands the price to AmountAdapter2 as a nested object.
 * fromJson collects every field into a nullable local and only checks the required ones at the
 * end. Four fields must be present when reading: available, carrier_code, carrier_title and
 * amount.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Amount3
import app.graphql.AvailableShippingMethod
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingMethodAdapter : Adapter<AvailableShippingMethod> {
  /**
   * Each name's position is the index matched in fromJson, so cutoff_time at position 8 feeds
   * branch 8. When adding a field, change toJson, this list and the branches together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableShippingMethod) {
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("carrier_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrierCode)
    writer.name("carrier_title")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrierTitle)
    writer.name("method_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodCode)
    writer.name("method_title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodTitle)
    writer.name("min_days")
    // The day counts are carried as optional strings, not numbers, in both directions.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.minDays)
    writer.name("max_days")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxDays)
    writer.name("amount")
    // amount has no nullable() wrapper, so it is always written as an object around
    // AmountAdapter2's fields.
    AmountAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("cutoff_time")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cutoffTime)
    writer.name("is_after_cutoff_time")
    // Unlike available, this flag may be null, and it is then written as JSON null.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAfterCutoffTime)
    writer.name("min_subtotal_for_free_shipping")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.minSubtotalForFreeShipping)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableShippingMethod {
    var available: Boolean? = null
    var carrierCode: String? = null
    var carrierTitle: String? = null
    var methodCode: String? = null
    var methodTitle: String? = null
    var minDays: String? = null
    var maxDays: String? = null
    var amount: Amount3? = null
    var cutoffTime: String? = null
    var isAfterCutoffTime: Boolean? = null
    var minSubtotalForFreeShipping: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> carrierCode = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> carrierTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> methodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> methodTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> minDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> maxDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) reads the braces around AmountAdapter2's fields. There is no nullable()
        // wrapper, so the value must be a JSON object and not null.
        7 -> amount = AmountAdapter2.obj(false).fromJson(reader,
            customScalarAdapters)
        8 -> cutoffTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> isAfterCutoffTime = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> minSubtotalForFreeShipping = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The four required values use !!, so a response missing any of them throws
    // NullPointerException. The seven optional values pass through as null.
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
