/*
 * Deserializes and serializes HomeCarouselResponse as an object with "data" and "errors", each
 * delegated to an adapter Moshi supplies. While reading, a bitmask notes which keys arrived. The
 * result comes from the primary constructor when both keys arrived; otherwise a reflected
 * constructor takes the mask and fills the absent fields with the class defaults. Writing emits
 * both keys every time.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomeCarouselResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeCarouselResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val dataAdapter: JsonAdapter<CarouselData> = moshi.adapter(CarouselData::class.java,
      emptySet(), "data")

  private val errorsAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "errors")

  @Volatile
  private var constructor: Constructor<HomeCarouselResponse>? = null

  override fun fromJson(reader: JsonReader): HomeCarouselResponse {
    var data: CarouselData? = null
    var errors: List<Error>? = null
    // Starts with every bit set; bit 0 (data) and bit 1 (errors) are cleared as their keys are
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // errors
          errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      HomeCarouselResponse(
        data = data!!,
        errors = errors!!
      )
    } else {
      // Example: a body with only "errors" leaves mask 0xfffffffd, so bit 0 tells the constructor
      // to build the default CarouselData().
      val localConstructor = this.constructor ?: HomeCarouselResponse::class.java.getDeclaredConstructor(CarouselData::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          data, errors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: HomeCarouselResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HomeCarouselResponse").append(')') }
}
