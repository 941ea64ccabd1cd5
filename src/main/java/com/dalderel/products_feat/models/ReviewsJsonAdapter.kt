/*
 * Converts between JSON objects and Reviews values. It reads only the items key, through a list
 * adapter that handles each element with the ReviewItem adapter the Moshi instance supplies, and
 * skips other keys. A seen items key clears bit 0 of the mask so the constructor is called
 * directly. An absent one sends construction through the cached reflective defaults constructor.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ReviewsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reviews>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val itemsAdapter: JsonAdapter<List<ReviewItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<Reviews>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Reviews {
    var items: List<ReviewItem>? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // items
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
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
    // With one field, the mask is 0xfffffffe exactly when items was read and stays -1 when it was
    // not.
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Reviews(
          items = items as List<ReviewItem>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Reviews> = this.constructorRef ?:
          Reviews::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          items,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Reviews?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 29 is 21 prefix characters, 7 for Reviews and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Reviews").append(')') }
}
