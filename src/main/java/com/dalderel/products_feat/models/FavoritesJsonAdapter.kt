/*
 * Converts between Favorites and a JSON object whose single key, "items", goes through a list
 * adapter obtained from Moshi. fromJson records in a bitmask whether "items" appeared. It then
 * calls either the plain constructor or a cached constructor that applies defaults. toJson always
 * writes "items".
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FavoritesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Favorites>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val itemsAdapter: JsonAdapter<List<WishListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WishListItem::class.java), emptySet(), "items")

  @Volatile
  private var constructor: Constructor<Favorites>? = null

  override fun fromJson(reader: JsonReader): Favorites {
    var items: List<WishListItem>? = null
    // Each set bit marks a parameter still missing; bit 0 is items, cleared once "items" is read.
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
          // items
          items = itemsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Reached when "items" appeared: -1 with bit 0 cleared is 0xfffffffe.
    return if (mask0 == 0xfffffffe.toInt()) {
      Favorites(
        items = items
      )
    } else {
      // When "items" was absent, bit 0 is still set, so the constructor taking the mask and a
      // marker fills in the declared default; it is looked up once and cached.
      val localConstructor = this.constructor ?: Favorites::class.java.getDeclaredConstructor(List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          items, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Favorites?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Favorites").append(')') }
}
