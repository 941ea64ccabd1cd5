/*
 * Converts Option objects to and from JSON objects with keys count, label and value, using Moshi's
 * Long and String adapters. fromJson accepts the keys in any order and marks in a bit mask which
 * ones it saw, then picks the plain or the reflective constructor; toJson writes all three keys
 * every time.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class OptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Option>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0, 1 and 2 depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "label", "value")

  private val countAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  /**
   * Looked up once by reflection and then reused; if two threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorCache: Constructor<Option>? = null

  override fun fromJson(reader: JsonReader): Option {
    var count_: Long? = 0L
    var label_: String? = null
    var value_: String? = null
    // Every bit starts set and reading a key clears its bit, so a bit still set means that key was
    // absent.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to a default; a repeated key
          // overwrites the earlier value.
          count_ = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          label_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 4.inv()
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
    if (mask0 == 7.inv()) {
      return Option(count_ as Long, label_ as String, value_ as String)
    } else {
      val localConstructor: Constructor<Option> = this.constructorCache ?:
          Option::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(count_, label_, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Option?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Option)") }
}
