package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import nd.JsonAdapter
import nd.JsonReader
import nd.JsonWriter
import nd.Moshi
import nd.Types
import nd.n_2
import od.Util

class ProductDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse>() {
  private val options: n_2 = n_2.a("data", "errors")

  private val dataAdapter: JsonAdapter<ProductDetailsData> =
      moshi.c(ProductDetailsData::class.java, emptySet(), "data")

  private val errorsAdapter: JsonAdapter<List<Error>> =
      moshi.c(Types.f(List::class.java,
      Error::class.java), emptySet(), "errors")

  /**
   * 21 + 22 + 1 = 44 characters, the exact result length.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsResponse {
    // Starting values mirror the data class defaults; the constructor below always gets both
    // arguments.
    var data_: ProductDetailsData = ProductDetailsData()
    var errors: List<Error> = emptyList()
    reader.c()
    while (reader.hasNext()) {
      when (reader.D(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.l("data_", "data",
            reader)

        // A null list throws, while an absent key keeps the empty list.
        1 -> errors = errorsAdapter.fromJson(reader) ?:
            throw Util.l("errors", "errors", reader)

        -1 -> {
          reader.N()
          reader.x()
        }
      }
    }
    reader.f()
    return ProductDetailsResponse(
        data = data_,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.c()
    writer.z("data")
    dataAdapter.toJson(writer, value_.data)
    // The errors key is written even when the list is empty.
    writer.z("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.u()
  }
}
