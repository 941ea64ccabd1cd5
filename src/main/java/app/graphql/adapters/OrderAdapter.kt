/*
 * Reads and writes RateOrder, which holds a required "number" string, an optional array of ratings
 * handled by RateAdapter, and an optional "orderComment". fromJson collects the three fields in
 * any order and then builds the object, while toJson writes them back in fixed list order.
 */
package app.graphql.adapters

import app.graphql.OrderRate2 as Rate
import app.graphql.RateOrder
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object OrderAdapter : Adapter<RateOrder> {
  val RESPONSE_NAMES: List<String> = listOf(
    "number", "orderRate", "orderComment"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateOrder {
    var number: String? = null
    var orderRate: List<Rate?>? = null
    var orderComment: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null variant, unlike the NullableStringAdapter used for
        // orderComment, so a JSON null number is not accepted here.
        0 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable permits a null array, list reads its elements, and the inner nullable
        // permits null ratings, so [null] yields a one-item list holding null.
        1 -> orderRate =
            RateAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> orderComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only number is forced with !!: a missing number throws, while a missing orderRate or
    // orderComment stays null.
    return RateOrder(
      number = number!!,
      orderRate = orderRate,
      orderComment = orderComment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RateOrder
  ) {
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("orderRate")
    // This uses the same chain as fromJson, so a null list or a null element is written as JSON
    // null.
    RateAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderRate)
    writer.name("orderComment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderComment)
  }
}
