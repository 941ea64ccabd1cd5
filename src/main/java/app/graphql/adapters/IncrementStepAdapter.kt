/*
 * Maps CartControl2, four quantity-control values, between JSON and Kotlin. In this file Adapters
 * is an alias for StringValuedAdapters rather than app.graphql.Adapters. All four fields go
 * through its intAdapter in both directions and are held in String? locals. Names are snake_case
 * in JSON and camelCase on the object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.StringValuedAdapters as Adapters
import app.graphql.CartControl2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IncrementStepAdapter : Adapter<CartControl2> {
  /**
   * The list order fixes the branch numbers: increment_step is 0, unit 1, min_amount 2, max_amount
   * 3.
   */
  private val RESPONSE_NAMES = listOf("increment_step", "unit", "min_amount", "max_amount")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartControl2
  ) {
    writer.name("increment_step")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.incrementStep)
    writer.name("unit")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("min_amount")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.minAmount)
    writer.name("max_amount")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartControl2 {
    var _incrementStep: String? = null
    var _unit: String? = null
    var _minAmount: String? = null
    var _maxAmount: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _incrementStep = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> _unit = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        2 -> _minAmount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        3 -> _maxAmount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied, so any of the four fields may be missing; a response with only unit set
    // yields an object whose other three values are null.
    return CartControl2(
      incrementStep = _incrementStep,
      unit = _unit,
      minAmount = _minAmount,
      maxAmount = _maxAmount
    )
  }
}
