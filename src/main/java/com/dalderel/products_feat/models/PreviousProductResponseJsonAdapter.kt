/*
 * Parses and writes the top-level response object, passing data to the PreviousData adapter and
 * errors to a List<Error> adapter built from a parameterized type. Because of the nesting, one
 * fromJson call here drives the PreviousData, Products and Error adapters in turn as their keys
 * are reached. Missing keys are tracked in a two-bit mask and then supplied by the class defaults.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor

import com.dalderel.products_feat.models.errors.Error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

public class PreviousProductResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviousProductResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val dataAdapter: JsonAdapter<PreviousData> = moshi.adapter<PreviousData>(PreviousData::class.java,
      emptySet(), "data")

  /**
   * Types.newParameterizedType keeps Error as the element type, so Moshi chooses an adapter for
   * Error items rather than for a raw list.
   */
  private val errorsAdapter: JsonAdapter<List<Error>> = moshi.adapter<List<Error>>(Types.newParameterizedType(
      List::class.java, Error::class.java), emptySet(), "errors")

  @Volatile
  private var constructorCache: Constructor<PreviousProductResponse>? = null

  override fun fromJson(reader: JsonReader): PreviousProductResponse {
    var data_: PreviousData? = null
    var errors_: List<Error>? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "data": null throws here even though the property has a default, because only an
          // absent key uses the default.
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errors_ = errorsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("errors", "errors", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used.
    if (mask0 == 3.inv()) {
      return PreviousProductResponse(data_ as PreviousData, errors_ as List<Error>)
    } else {
      val localConstructor: Constructor<PreviousProductResponse> = this.constructorCache ?:
          PreviousProductResponse::class.java.getDeclaredConstructor(PreviousData::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorCache = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(data_, errors_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreviousProductResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(PreviousProductResponse)") }
}
