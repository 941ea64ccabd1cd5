/*
 * Converts JSON objects with "data" and "errors" keys to and from ProductResponse. fromJson reads
 * each key through its delegate, rejects an explicit null, and clears one bit per key read. If
 * both keys were read it calls the constructor directly; otherwise it uses the reflected defaults
 * constructor, so missing keys get Data() or an empty list. toJson always writes both keys.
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

class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val errorsAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
          "errors")

  @Volatile
  private var cachedConstructor: Constructor<ProductResponse>? = null

  override fun fromJson(reader: JsonReader): ProductResponse? {
    var data_: Data? = null
    var errors: List<Error>? = null
    // Bit 0 tracks "data" and bit 1 tracks "errors"; both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw
              // An explicit JSON null is an error here, while an absent key falls back to the
              // default.
              Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errors", "errors", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, a body with only "data" leaves
    // 0xfffffffe, so the else branch runs and errors defaults to an empty list.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductResponse(
          data = data_ as Data,
          errors = errors as List<Error>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductResponse> = this.cachedConstructor ?:
          ProductResponse::class.java.getDeclaredConstructor(Data::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // The mask marks which arguments the constructor replaces with defaults; null fills the
      // marker parameter.
      localConstructor.newInstance(data_, errors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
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

  /**
   * 37 is the length of "GeneratedJsonAdapter(ProductResponse)".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter").append('(').append("ProductResponse").append(')')
  }
}
