/*
 * Maps a JSON object with "data" and "errors" keys to and from FavoritesProductResponse, handing
 * each value to a nested adapter from Moshi. fromJson records in a bitmask which keys it saw. With
 * both keys present it calls the primary constructor; otherwise it passes the mask to a reflected
 * constructor that applies the class's defaults. toJson always writes both keys, data first.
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

public class FavoritesProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoritesProductResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val dataAdapter: JsonAdapter<WishListData> = moshi.adapter(WishListData::class.java,
      emptySet(), "data")

  private val errorsAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "errors")

  @Volatile
  private var constructor: Constructor<FavoritesProductResponse>? = null

  override fun fromJson(reader: JsonReader): FavoritesProductResponse {
    var data: WishListData? = null
    var errors: List<Error>? = null
    // Bit 0 stands for data and bit 1 for errors; a set bit means that key has not been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
    // Worked value: -1 with bits 0 and 1 cleared is 0xfffffffc, so this branch runs only when both
    // keys appeared.
    return if (mask0 == 0xfffffffc.toInt()) {
      FavoritesProductResponse(
        data = data!!,
        errors = errors!!
      )
    } else {
      // Example: only "data" present leaves 0xfffffffe with bit 1 still set, so errors takes its
      // default empty list; the constructor is cached after the first lookup.
      val localConstructor = this.constructor ?: FavoritesProductResponse::class.java.getDeclaredConstructor(WishListData::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          data, errors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FavoritesProductResponse?) {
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

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FavoritesProductResponse").append(')') }
}
