/*
 * Converts WishListData to and from a JSON object with the single key "customer", passing the
 * nested object to the WishListCustomer adapter taken from Moshi. fromJson skips unknown keys,
 * fails on an explicit null customer, and uses a bit mask to tell whether the key appeared. If the
 * key did not appear, Kotlin's default-argument constructor is called through reflection so that
 * the default customer is filled in. toJson always writes the key and needs a non-null value.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WishListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListData>() {
  private val options: Options = Options.of("customer")

  private val customerAdapter: JsonAdapter<WishListCustomer> =
      moshi.adapter(WishListCustomer::class.java, emptySet(), "customer")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; two threads may
   * still both look it up and each store its result.
   */
  @Volatile
  private var cachedConstructor: Constructor<WishListData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WishListData").append(')') }

  override fun fromJson(reader: JsonReader): WishListData {
    var customer: WishListCustomer? = null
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
          // Clearing bit 0 turns the mask into -2. A repeated key is read again and overwrites the
          // earlier customer.
          mask0 = mask0 and (0x1).inv()
          customer = customerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customer", "customer", reader)
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return WishListData(
        customer = customer as WishListCustomer
      )
    } else {
      val localConstructor: Constructor<WishListData> = this.cachedConstructor
        ?: WishListData::class.java.getDeclaredConstructor(WishListCustomer::class.java,
            kotlin.Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        this.cachedConstructor = it
      }
      return localConstructor.newInstance(
        customer, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }
}
