/*
 * Maps OptionX to a JSON object with label and value strings and back, with one shared String
 * adapter serving both fields. Reading records the keys it sees in a mask; when either key is
 * missing, the Kotlin default-argument constructor is called by reflection so the absent field
 * takes its declared default.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class OptionXJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorCache: Constructor<OptionX>? = null

  override fun fromJson(reader: JsonReader): OptionX {
    var label_: String? = null
    var value_: String? = null
    // Bit 0 stands for label and bit 1 for value, and each is cleared once that key is read.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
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
      return OptionX(label_ as String, value_ as String)
    } else {
      val localConstructor: Constructor<OptionX> = this.constructorCache ?:
          OptionX::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      return localConstructor.newInstance(label_, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OptionX?): Unit {
    // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() is what
    // allows nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(OptionX)") }
}
