/*
 * Maps the single productResponse key of a JSON object to ProductDetailsData.product and back,
 * passing the nested object to Moshi's ProductJSON adapter.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProductDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsData>() {
  private val options: Options = Options.of("productResponse")

  private val productAdapter: JsonAdapter<ProductJSON> =
      moshi.adapter(ProductJSON::class.java, emptySet(), "product")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductDetailsData").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsData {
    // This local is nullable so that an absent key can be detected and replaced by the constructor
    // default below.
    var product: ProductJSON? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A productResponse key that is present but null is rejected with an exception naming both
        // the property and the JSON key.
        0 -> product = productAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("product", "productResponse", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (product != null)
    ProductDetailsData(product = product) else
    ProductDetailsData()
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsData?): Unit {
    // Only non-null values are accepted here; callers writing a value that may be null must wrap
    // the adapter with nullSafe(), as the message says.
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("productResponse")
    productAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
