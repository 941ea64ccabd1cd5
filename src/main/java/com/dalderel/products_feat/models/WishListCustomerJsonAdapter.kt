/*
 * Converts a WishListCustomer to and from a JSON object whose only recognised key is "wishlists",
 * an array decoded by the List<WishListList> adapter taken from Moshi. fromJson walks the object's
 * keys and records in a bit mask whether "wishlists" appeared. It then builds the value with the
 * plain constructor when the key was present. When the key was absent, it uses a default-argument
 * constructor found by reflection and cached for later calls. toJson writes the same key back and
 * refuses a null value.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WishListCustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListCustomer>() {
  /**
   * selectName returns 0 for "wishlists" and -1 for any other key, which is then skipped together
   * with its value.
   */
  private val options: Options = Options.of("wishlists")

  private val wishListsAdapter: JsonAdapter<List<WishListList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WishListList::class.java),
      emptySet(), "wishLists")

  @Volatile
  private var cachedConstructor: Constructor<WishListCustomer>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WishListCustomer").append(')') }

  override fun fromJson(reader: JsonReader): WishListCustomer {
    var wishLists: List<WishListList>? = null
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
          mask0 = mask0 and (0x1).inv()
          wishLists = wishListsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wishLists", "wishlists", reader)
        }
      }
    }
    reader.endObject()
    // A mask of -2 means bit 0 was cleared, so the list was read. For input {} the mask stays -1,
    // and the constructor below fills in the default list.
    if (mask0 == -2) {
      return WishListCustomer(
        wishLists = wishLists as List<WishListList>
      )
    } else {
      val localConstructor: Constructor<WishListCustomer> = this.cachedConstructor
        ?: WishListCustomer::class.java.getDeclaredConstructor(List::class.java,
            kotlin.Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        this.cachedConstructor = it
      }
      return localConstructor.newInstance(
        wishLists, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlists")
    wishListsAdapter.toJson(writer, value_.wishLists)
    writer.endObject()
  }
}
