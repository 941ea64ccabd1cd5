/*
 * Reads and writes Extensions as a JSON object with a single category key, using Moshi's String
 * adapter for the value and skipping any other key. A one-bit mask records whether category
 * appeared, and that decides between the primary constructor and a cached reflected constructor
 * that applies the default.
 */
package com.dalderel.products_feat.models.errors

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ExtensionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Extensions>() {
  private val options: Options = Options.of("category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  @Volatile
  private var cachedConstructor: Constructor<Extensions>? = null

  override fun fromJson(reader: JsonReader): Extensions {
    var category: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means category was read; a JSON null for it has already thrown above.
    if (mask0 == 0xfffffffe.toInt()) {
      return Extensions(
          category = category as String
      )
    } else {
      // Reached only when category was absent: the mask stays -1 with bit 0 set, so the
      // constructor uses the default category in place of the null passed.
      val localConstructor: Constructor<Extensions>? = this.cachedConstructor
      val constructor: Constructor<Extensions> = localConstructor ?:
          Extensions::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      return constructor.newInstance(
          category,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Extensions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of GeneratedJsonAdapter(Extensions).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Extensions").append(')')
    }
}
