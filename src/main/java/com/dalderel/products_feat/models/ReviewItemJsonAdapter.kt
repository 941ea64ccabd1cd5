/*
 * Converts between JSON objects and ReviewItem values. fromJson matches keys against options and
 * reads the four strings through one shared String adapter and the value through an Int adapter.
 * It rejects a JSON null for any of them and clears one bit of _mask0 for each key seen. If all
 * five keys appeared, the constructor is called directly; otherwise a cached reflective call to
 * the defaults constructor lets absent fields fall back to their defaults. toJson writes all five
 * keys.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ReviewItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "detail",
      "nickname", "title", "value")

  /**
   * One String adapter serves createdAt, detail, nickname and title, since all four share the
   * type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<ReviewItem>? = null

  public override fun fromJson(reader: JsonReader): ReviewItem {
    var createdAt: String? = null
    var detail: String? = null
    var nickname: String? = null
    var title: String? = null
    // Initialised to 0 so a missing value still passes a non-null Int to the primitive int
    // parameter. The string variables can stay null because their slots take objects.
    var value_: Int? = 0
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // createdAt
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // detail
          detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
              reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nickname
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // value_
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A review lacking only title leaves bit 3 set, so the mask is 0xffffffe8, and the else branch
    // lets title default to an empty string.
    if (_mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReviewItem(
          createdAt = createdAt as String,
          detail = detail as String,
          nickname = nickname as String,
          title = title as String,
          value = value_!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReviewItem> = this.constructorRef ?:
          ReviewItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          createdAt,
          detail,
          nickname,
          title,
          value_,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReviewItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 32 is 21 prefix characters, 10 for ReviewItem and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReviewItem").append(')') }
}
