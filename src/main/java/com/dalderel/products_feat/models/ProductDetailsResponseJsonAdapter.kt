/*
 * Turns the top-level JSON object into ProductDetailsResponse and back, reading data through the
 * ProductDetailsData adapter and errors through a list adapter. The two keys may arrive in either
 * order and unknown keys are skipped. Writing emits data first, then errors.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProductDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse>() {
  private val options: Options = Options.of("data", "errors")

  private val dataAdapter: JsonAdapter<ProductDetailsData> =
      moshi.adapter(ProductDetailsData::class.java, emptySet(), "data")

  /**
   * Types.newParameterizedType builds the List<Error> type, so Moshi returns a list adapter that
   * applies the Error adapter to each element.
   */
  private val errorsAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Error::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsResponse {
    // These defaults mirror the constructor, so a payload such as {"errors":[]} still yields an
    // empty ProductDetailsData.
    var data_: ProductDetailsData = ProductDetailsData()
    var errors: List<Error> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)

        // An explicit "errors": null throws instead of becoming an empty list; only an absent key
        // gives emptyList().
        1 -> errors = errorsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsResponse(
        data = data_,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse?): Unit {
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
