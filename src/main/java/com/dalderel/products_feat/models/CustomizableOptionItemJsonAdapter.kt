/*
 * Converts a CustomizableOptionItem to and from a JSON object whose six keys map to properties
 * that all have declared defaults. fromJson reads known keys through shared String, Int, Boolean
 * and List adapters, clears one mask bit per key seen and skips the rest. If all six keys were
 * present, it calls the constructor directly. If any key is missing, it calls the cached
 * reflective constructor with the mask so the absent properties take their defaults, and toJson
 * writes all six keys in options order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A `JsonAdapter` for [CustomizableOptionItem] with Moshi.
 */
public class CustomizableOptionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomizableOptionItem>() {
  /**
   * Each name's index is both its branch number in fromJson and the mask bit it clears, so these
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "option_id", "required",
      "sort_order", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "optionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  /**
   * Built for List<CustomizableOptionValue> so each element goes through the adapter Moshi
   * resolves for CustomizableOptionValue.
   */
  private val listAdapter: JsonAdapter<List<CustomizableOptionValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomizableOptionValue::class.java),
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<CustomizableOptionItem>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CustomizableOptionItem)"

  public override fun fromJson(reader: JsonReader): CustomizableOptionItem? {
    var uid: String? = null
    var title: String? = null
    // The primitive-typed locals start at 0 and false rather than null because the reflective path
    // passes them to int and boolean parameters, where a null argument would make newInstance
    // throw; the value is ignored whenever its mask bit stays set.
    var optionId: Int? = 0
    var required: Boolean? = false
    var sortOrder: Int? = 0
    var value: List<CustomizableOptionValue>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)

          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)

          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          optionId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionId", "option_id", reader)

          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          required = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("required", "required", reader)

          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          sortOrder = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortOrder", "sort_order", reader)

          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          value = listAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)

          mask = mask and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Six keys clear bits 0 to 5 of -1, giving 0xffffffc0; for {"uid":"a","title":"t"} the mask is
    // 0xfffffffc instead, so the reflective path runs and optionId, required, sortOrder and value
    // take 0, false, 0 and an empty list.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters, no need for reflection

      return CustomizableOptionItem(
          uid = uid!!,
          title = title!!,
          optionId = optionId!!,
          required = required!!,
          sortOrder = sortOrder!!,
          value = value!!
      )
    }
    // Reflection required
    val localConstructor: Constructor<CustomizableOptionItem> = this.constructorRef ?:
        CustomizableOptionItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The final null fills the DefaultConstructorMarker parameter of Kotlin's default-arguments
    // constructor.
    return localConstructor.newInstance(
        uid,
        title,
        optionId,
        required,
        sortOrder,
        value,
        mask,
        null
    )
  }

  /**
   * A null item is rejected, so writing null requires wrapping this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CustomizableOptionItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("option_id")
    intAdapter.toJson(writer, value_.optionId)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("sort_order")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("value")
    listAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
