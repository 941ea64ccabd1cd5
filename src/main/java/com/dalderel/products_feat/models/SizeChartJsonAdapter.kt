/*
 * Converts between JSON objects and SizeChart values. fromJson reads name and image as non-null
 * strings in any order, skips other keys, and clears bit 0 or bit 1 of the mask for each. With
 * both present, the constructor is called directly. Otherwise the reflective defaults constructor,
 * cached after its first lookup, fills the missing field with its empty default. toJson writes
 * both keys.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SizeChartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SizeChart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image")

  /**
   * This String adapter reads and writes image as well as name.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<SizeChart>? = null

  public override fun fromJson(reader: JsonReader): SizeChart {
    var name: String? = null
    var image: String? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // image
          image = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys clears bits 0 and 1, giving 0xfffffffc. If only image arrives, the mask is
    // 0xfffffffe and name takes its default.
    if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SizeChart(
          name = name as String,
          image = image as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SizeChart> = this.constructorRef ?:
          SizeChart::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          image,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SizeChart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("image")
    nameAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * 31 is 21 prefix characters, 9 for SizeChart and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SizeChart").append(')') }
}
