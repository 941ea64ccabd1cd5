/*
 * Converts WishListItem to and from a JSON object whose key "product" holds a ProductJSON, decoded
 * by the adapter Moshi supplies for that type. The property has no default, so fromJson needs no
 * bit mask. It skips unknown keys and throws when "product" is null or absent.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WishListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListItem>() {
  private val options: Options = Options.of("product")

  private val productAdapter: JsonAdapter<ProductJSON> =
      moshi.adapter(ProductJSON::class.java, emptySet(), "item")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WishListItem").append(')') }

  override fun fromJson(reader: JsonReader): WishListItem {
    var product: ProductJSON? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> product = productAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("item", "product", reader)
      }
    }
    // A missing key leaves product null, which becomes a missing-property error naming both "item"
    // and "product".
    reader.endObject()
    return WishListItem(
      item = product ?: throw Util.missingProperty("item", "product", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
