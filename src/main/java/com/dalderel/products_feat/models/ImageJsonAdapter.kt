/*
 * Binds Image to a JSON object with a single "url" string, read and written through Moshi's String
 * adapter. fromJson skips any other key. It uses the direct constructor when "url" was seen and a
 * cached mask-taking constructor when it was not.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructor: Constructor<Image>? = null

  override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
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
          // url
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      Image(
        url = url!!
      )
    } else {
      // Bit 0 still set in the mask means url was missing, so the default is applied; the
      // constructor reference is fetched once and kept in the volatile field.
      val localConstructor = this.constructor ?: Image::class.java.getDeclaredConstructor(String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }
}
