/*
 * Converts Error to and from JSON objects keyed extensions, locations and message, passing each
 * value to an adapter taken from the Moshi instance. fromJson records in a bit mask which keys
 * appeared, then chooses between the primary constructor and a reflected one that fills in
 * defaults. toJson always writes all three keys.
 */
package com.dalderel.products_feat.models.errors

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * The index order here (0 extensions, 1 locations, 2 message) matches the when branches in
   * fromJson, and selectName returns -1 for any other key.
   */
  private val options: Options = Options.of("extensions", "locations", "message")

  private val extensionsAdapter: JsonAdapter<Extensions> = moshi.adapter(Extensions::class.java,
      emptySet(), "extensions")

  private val listOfLocationAdapter: JsonAdapter<List<Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
      "locations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Set by the first fromJson call that needs defaults and reused after that; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<Error>? = null

  override fun fromJson(reader: JsonReader): Error {
    var extensions: Extensions? = null
    var locations: List<Location>? = null
    var message: String? = null
    // All bits start set, and each key read clears its own bit (bit 0 extensions, bit 1 locations,
    // bit 2 message), so a bit still set marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          extensions = extensionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensions",
              "extensions", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          locations = listOfLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
              "locations", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low three bits cleared, meaning all three keys were read and plain
    // casts are enough.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Error(
          extensions = extensions as Extensions,
          locations = locations as List<Location>,
          message = message as String
      )
    } else {
      // Otherwise the defaults constructor takes the three values, the mask and a marker. For
      // example, if only message is present the mask is 0xfffffffb, with bits 0 and 1 set, so
      // extensions and locations get their declared defaults in place of the nulls passed for
      // them.
      val localConstructor: Constructor<Error>? = this.cachedConstructor
      val constructor: Constructor<Error> = localConstructor ?:
          Error::class.java.getDeclaredConstructor(Extensions::class.java, List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      return constructor.newInstance(
          extensions,
          locations,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Error?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extensions")
    extensionsAdapter.toJson(writer, value.extensions)
    writer.name("locations")
    listOfLocationAdapter.toJson(writer, value.locations)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
    }
}
