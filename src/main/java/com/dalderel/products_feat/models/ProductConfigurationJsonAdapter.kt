/*
 * Reads and writes ProductConfiguration JSON objects by matching each of five keys to a field
 * adapter obtained from Moshi. fromJson starts every local at the data class default, overwrites
 * it as keys arrive in any order, and builds the object after the closing brace. toJson writes all
 * five keys in a fixed order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProductConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductConfiguration>() {
  /**
   * Each key's position in this list is the index selectName returns, so the when branches 0 to 4
   * depend on this order.
   */
  private val options: Options = Options.of("only_x_left_in_stock", "id",
      "name", "sku", "price_range")

  private val onlyXLeftInStockAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "onlyXLeftInStock")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one String adapter serves both name and sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val priceRangeAdapter: JsonAdapter<PriceRange> =
      moshi.adapter(PriceRange::class.java, emptySet(), "priceRange")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): ProductConfiguration {
    // Seeding the locals with the constructor's defaults means a missing key yields the default,
    // while a repeated key keeps its last value, e.g. {"id":1,"id":2} gives id 2.
    var onlyXLeftInStock: Float? = null
    var id: Long = 0L
    var name: String = ""
    var sku: String = ""
    var priceRange: PriceRange = PriceRange()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only this field accepts a JSON null, because its adapter is for a nullable Float; every
        // other branch throws on null.
        0 -> onlyXLeftInStock = onlyXLeftInStockAdapter.fromJson(reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        4 -> priceRange = priceRangeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceRange", "price_range", reader)

        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader moves on to
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductConfiguration(
        onlyXLeftInStock = onlyXLeftInStock,
        id = id,
        name = name,
        sku = sku,
        priceRange = priceRange
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductConfiguration?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("only_x_left_in_stock")
    onlyXLeftInStockAdapter.toJson(writer, value_.onlyXLeftInStock)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("price_range")
    priceRangeAdapter.toJson(writer, value_.priceRange)
    writer.endObject()
  }
}
