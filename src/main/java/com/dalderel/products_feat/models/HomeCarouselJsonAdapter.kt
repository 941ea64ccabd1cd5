/*
 * Reads and writes HomeCarousel as a JSON object whose only recognized key, "products", is handled
 * by a Products adapter from Moshi. Unknown keys are skipped. fromJson picks the direct
 * constructor or the cached mask-taking one depending on whether "products" appeared.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeCarousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val productsAdapter: JsonAdapter<Products> = moshi.adapter(Products::class.java,
      emptySet(), "products")

  @Volatile
  private var constructor: Constructor<HomeCarousel>? = null

  override fun fromJson(reader: JsonReader): HomeCarousel {
    var products: Products? = null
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
          // products
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // True only after "products" was read, which clears bit 0 of -1 to give 0xfffffffe.
    return if (mask0 == 0xfffffffe.toInt()) {
      HomeCarousel(
        products = products!!
      )
    } else {
      // With bit 0 still set, this constructor substitutes the default Products(); it is resolved
      // by reflection once and then reused.
      val localConstructor = this.constructor ?: HomeCarousel::class.java.getDeclaredConstructor(Products::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          products, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: HomeCarousel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeCarousel").append(')') }
}
