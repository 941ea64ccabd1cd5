/*
 * Reads and writes Location as a JSON object with integer column and line keys, using one Int
 * adapter for both. fromJson clears a mask bit for each key read, then builds through the primary
 * constructor when both arrived, or through a cached reflected constructor that supplies defaults
 * for the rest.
 */
package com.dalderel.products_feat.models.errors

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  private val options: Options = Options.of("column", "line")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "column")

  @Volatile
  private var cachedConstructor: Constructor<Location>? = null

  override fun fromJson(reader: JsonReader): Location {
    // Both locals start at 0 (line copies column before any read), so missing keys still pass a
    // non-null value for the primitive int parameters of the reflected constructor.
    var column: Int? = 0
    reader.beginObject()
    var line: Int? = column
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          column = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column", "column", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line", reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both column and line were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return Location(
          column = column as Int,
          line = line as Int
      )
    } else {
      // For example, if only line is present the mask is 0xfffffffe, with bit 0 set, so the
      // constructor replaces the placeholder column 0 with the declared default.
      val localConstructor: Constructor<Location>? = this.cachedConstructor
      val constructor: Constructor<Location> = localConstructor ?:
          Location::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      return constructor.newInstance(
          column,
          line,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("column")
    intAdapter.toJson(writer, value.column)
    writer.name("line")
    intAdapter.toJson(writer, value.line)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')')
    }
}
