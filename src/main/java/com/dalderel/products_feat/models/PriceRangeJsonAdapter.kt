/*
 * Converts a PriceRange to and from a JSON object whose only recognised key is maximum_price,
 * handing the nested value to Moshi's MaximumPrice adapter. Reading stores the value in a local
 * and builds the result once the object closes, while writing always emits that single key.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class PriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRange>() {
  /**
   * The index selectName returns for maximum_price is its position in this list, which is 0,
   * matching the when branch below.
   */
  private val options: Options = Options.of("maximum_price")

  private val maximumPriceAdapter: JsonAdapter<MaximumPrice> =
      moshi.adapter(MaximumPrice::class.java, emptySet(), "maximumPrice")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceRange").append(')') }

  override fun fromJson(reader: JsonReader): PriceRange {
    var maximumPrice: MaximumPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maximumPrice = maximumPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maximumPrice", "maximum_price", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the local null, so the constructor default is used instead; an explicit
    // JSON null never reaches here because it throws above.
    return if (maximumPrice != null)
    PriceRange(maximumPrice = maximumPrice) else
    PriceRange()
  }

  override fun toJson(writer: JsonWriter, value_: PriceRange?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("maximum_price")
    maximumPriceAdapter.toJson(writer, value_.maximumPrice)
    writer.endObject()
  }
}
