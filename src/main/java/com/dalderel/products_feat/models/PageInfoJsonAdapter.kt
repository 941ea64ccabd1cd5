/*
 * Reads and writes PageInfo as a JSON object of three integers, all parsed by one Moshi Int
 * adapter. Keys may arrive in any order and unknown keys are skipped. A mask records which keys
 * were seen, so missing ones fall back to the class defaults through a reflective constructor.
 * Writing always emits all three keys in the declared order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class PageInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "page_size", "total_pages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "currentPage")

  @Volatile
  private var constructorCache: Constructor<PageInfo>? = null

  override fun fromJson(reader: JsonReader): PageInfo {
    // These zeros are only placeholders: an absent field is not taken from here but filled by the
    // constructor while its mask bit is still set.
    var currentPage_: Int? = 0
    var pageSize_: Int? = 0
    var totalPages_: Int? = 0
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, and Moshi's Int adapter rejects a value that is fractional or
          // outside the Int range.
          currentPage_ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentPage", "current_page", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pageSize_ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pageSize", "page_size", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalPages_ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalPages", "total_pages", reader)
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
      return PageInfo(currentPage_ as Int, pageSize_ as Int, totalPages_ as Int)
    } else {
      // The signature is three ints, then the mask int, then the marker type, matching the
      // arguments passed to newInstance below.
      val localConstructor: Constructor<PageInfo> = this.constructorCache ?:
          PageInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(currentPage_, pageSize_, totalPages_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PageInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("page_size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("total_pages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(PageInfo)") }
}
