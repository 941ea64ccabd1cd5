/*
 * Converts between JSON objects and ShortDescription values by reading or writing the single html
 * key as a string and ignoring other keys. A present html clears bit 0 of the mask, and the
 * constructor is called directly. An absent one leaves the mask at -1, and the cached reflective
 * defaults constructor supplies the empty-string default.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ShortDescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("html")

  private val htmlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "html")

  @Volatile
  private var constructorRef: Constructor<ShortDescription>? = null

  public override fun fromJson(reader: JsonReader): ShortDescription {
    var html: String? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // html
          html = htmlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShortDescription(
          html = html as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShortDescription> = this.constructorRef ?:
          ShortDescription::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are html (null when absent, and then ignored because bit 0 is set), the
      // mask, and null for the marker parameter.
      return localConstructor.newInstance(
          html,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShortDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("html")
    htmlAdapter.toJson(writer, value_.html)
    writer.endObject()
  }

  /**
   * 38 is 21 prefix characters, 16 for ShortDescription and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShortDescription").append(')') }
}
