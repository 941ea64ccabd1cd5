package com.dalderel.products_feat.models

import nd.JsonAdapter
import nd.JsonReader
import nd.JsonWriter
import nd.Moshi
import nd.n_2
import od.Util

class PriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRange>() {
  private val options: n_2 = n_2.a("maximum_price")

  private val maximumPriceAdapter: JsonAdapter<MaximumPrice> =
      moshi.c(MaximumPrice::class.java, emptySet(), "maximumPrice")

  /**
   * Capacity is the exact result length: 21 for "GeneratedJsonAdapter(", 10 for "PriceRange" and 1
   * for ')'.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceRange").append(')') }

  override fun fromJson(reader: JsonReader): PriceRange {
    var maximumPrice: MaximumPrice? = null
    reader.c()
    while (reader.hasNext()) {
      when (reader.D(options)) {
        // A null result throws rather than falling back to the default.
        0 -> maximumPrice = maximumPriceAdapter.fromJson(reader) ?:
            throw Util.l("maximumPrice", "maximum_price", reader)

        -1 -> {
          reader.N()
          reader.x()
        }
      }
    }
    reader.f()
    // When the key never appears, the no-argument constructor applies the data class default.
    return if (maximumPrice != null)
    PriceRange(maximumPrice = maximumPrice) else
    PriceRange()
  }

  override fun toJson(writer: JsonWriter, value_: PriceRange?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.c()
    writer.z("maximum_price")
    maximumPriceAdapter.toJson(writer, value_.maximumPrice)
    writer.u()
  }
}
