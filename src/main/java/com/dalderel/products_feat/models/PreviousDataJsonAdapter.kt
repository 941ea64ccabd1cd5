/*
 * Converts PreviousData to and from a JSON object whose only known key, customerPreviousProducts,
 * is handed to the Products adapter from the same Moshi instance. A one-bit mask tells whether
 * that key arrived; if it did not, the reflective default-argument constructor supplies Products()
 * instead.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class PreviousDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviousData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerPreviousProducts")

  /**
   * Obtained from Moshi at construction, so an adapter for Products must be resolvable at that
   * point rather than at the first parse.
   */
  private val productsAdapter: JsonAdapter<Products> = moshi.adapter<Products>(Products::class.java,
      emptySet(), "products")

  @Volatile
  private var constructorCache: Constructor<PreviousData>? = null

  override fun fromJson(reader: JsonReader): PreviousData {
    var products_: Products? = null
    // Only bit 0 matters here: cleared means the key was read, and still set means the default is
    // used.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products_ = productsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "customerPreviousProducts", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is consumed whole, including its nested content, so parsing resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used.
    if (mask0 == 1.inv()) {
      return PreviousData(products_ as Products)
    } else {
      val localConstructor: Constructor<PreviousData> = this.constructorCache ?:
          PreviousData::class.java.getDeclaredConstructor(Products::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      return localConstructor.newInstance(products_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreviousData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerPreviousProducts")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(PreviousData)") }
}
