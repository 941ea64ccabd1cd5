/*
 * Converts WishListList to and from a JSON object with keys "items_count" and "items_v2", using
 * Moshi's boxed Int adapter and its Favorites adapter. fromJson clears one mask bit for each key
 * it reads. It then calls the plain constructor when both keys were present. Otherwise it calls a
 * cached default-argument constructor found by reflection, so absent keys take their Kotlin
 * defaults. toJson writes both keys in that fixed order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WishListListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListList>() {
  private val options: Options = Options.of("items_count", "items_v2")

  private val totalCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalCount")

  private val productsAdapter: JsonAdapter<Favorites> =
      moshi.adapter(Favorites::class.java, emptySet(), "products")

  @Volatile
  private var cachedConstructor: Constructor<WishListList>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WishListList").append(')') }

  override fun fromJson(reader: JsonReader): WishListList {
    var totalCount: Int? = null
    var products: Favorites? = null
    // A set bit marks a parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted here and still clears the bit, so the result holds
          // null rather than the default 0.
          totalCount = totalCountAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          products = productsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "items_v2", reader)
          mask0 = mask0 and (0x2).inv()
        }
      }
    }
    reader.endObject()
    // With both bits cleared, -1 loses bits 0 and 1 and becomes -4. For {"items_count": 3} the
    // mask is -2 and products stays null, so the reflective path supplies Favorites().
    if (mask0 == -4) {
      return WishListList(
        totalCount = totalCount,
        products = products as Favorites
      )
    } else {
      val localConstructor: Constructor<WishListList> = this.cachedConstructor
        ?: WishListList::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Favorites::class.java, kotlin.Int::class.javaPrimitiveType,
            kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        this.cachedConstructor = it
      }
      return localConstructor.newInstance(
        totalCount, products, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items_count")
    totalCountAdapter.toJson(writer, value_.totalCount)
    writer.name("items_v2")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
