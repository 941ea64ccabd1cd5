package com.dalderel.products_feat.models

import nd.JsonAdapter
import nd.JsonReader
import nd.JsonWriter
import nd.Moshi
import nd.n_2
import od.Util

class ProductDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsData>() {
  private val options: n_2 = n_2.a("productResponse")

  private val productAdapter: JsonAdapter<ProductJSON> =
      moshi.c(ProductJSON::class.java, emptySet(), "product")

  /**
   * 21 + 18 + 1 = 40 characters, the exact result length.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductDetailsData").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsData {
    var product: ProductJSON? = null
    reader.c()
    while (reader.hasNext()) {
      when (reader.D(options)) {
        // A null result throws, while an absent key leaves product null.
        0 -> product = productAdapter.fromJson(reader) ?:
            throw Util.l("product", "productResponse", reader)

        -1 -> {
          reader.N()
          reader.x()
        }
      }
    }
    reader.f()
    // Omitting the argument lets the data class default apply when the key never appeared.
    return if (product != null)
    ProductDetailsData(product = product) else
    ProductDetailsData()
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsData?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.c()
    writer.z("productResponse")
    productAdapter.toJson(writer, value_.product)
    writer.u()
  }
}
