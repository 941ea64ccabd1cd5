/*
 * Converts between a JSON object with snake_case and "__typename" keys and a
 * CoreSimpleProductJson, passing each value through a Moshi adapter that is resolved once per
 * instance. fromJson walks the object key by key and dispatches on the index that selectName
 * returns from options. It records which of the fourteen properties appeared by clearing bits in
 * an int mask. When every property was read, it calls the constructor directly. Otherwise it
 * passes the mask to a constructor found by reflection and cached in constructorRef, and toJson
 * writes all fourteen keys back in a fixed order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A `JsonAdapter` for [CoreSimpleProductJson] with Moshi.
 */
public class CoreSimpleProductJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreSimpleProductJson>() {
  /**
   * Each name's position here is its branch number in fromJson's when and the mask bit it clears,
   * so reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "only_x_left_in_stock",
      "price_range", "sku", "new_from_date", "new_to_date", "special_from_date", "special_to_date",
      "stock_status", "thumbnail", "url_key", "__typename", "cart_control")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up with the boxed Float type so the nullable stock count can hold null and pass it
   * through the reflective constructor call.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "onlyXLeftInStock")

  private val priceRangeAdapter: JsonAdapter<PriceRange> = moshi.adapter(PriceRange::class.java,
      emptySet(), "priceRange")

  /**
   * Serves the four date fields, where a JSON null is kept as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "newFromDate")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "thumbnail")

  private val cartControlAdapter: JsonAdapter<CartControl> = moshi.adapter(CartControl::class.java,
      emptySet(), "cartControl")

  @Volatile
  private var constructorRef: Constructor<CoreSimpleProductJson>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CoreSimpleProductJson)"

  public override fun fromJson(reader: JsonReader): CoreSimpleProductJson? {
    var id: String? = null
    var name: String? = null
    var onlyXLeftInStock: Float? = null
    var priceRange: PriceRange? = null
    var sku: String? = null
    var newFromDate: String? = null
    var newToDate: String? = null
    var specialFromDate: String? = null
    var specialToDate: String? = null
    var stockStatus: String? = null
    var thumbnail: Image? = null
    var urlKey: String? = null
    var type: String? = null
    var cartControl: CartControl? = null
    // Starts with all 32 bits set; each property read clears its own bit, 0 to 13 in options
    // order, and a repeated key only overwrites the local because its bit is already clear.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property fails here with an error naming both the Kotlin
          // property and the JSON key, so it never reaches the constructor.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "uid", reader)

          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)

          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          onlyXLeftInStock = floatAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          priceRange = priceRangeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("priceRange", "price_range", reader)

          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
              "sku", reader)

          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          newFromDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          newToDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          specialFromDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          specialToDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          stockStatus = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stockStatus", "stock_status", reader)

          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          thumbnail = imageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thumbnail", "thumbnail", reader)

          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey",
              "url_key", reader)

          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "__typename", reader)

          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          cartControl = cartControlAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cartControl", "cart_control", reader)

          mask = mask and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so extra fields in the
          // input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all fourteen keys clears bits 0 to 13 of -1, leaving 0xffffc000; only then is every
    // non-null local known to be set, so the !! assertions below cannot fail.
    if (mask == 0xffffc000.toInt()) {
      // All parameters, no need for reflection

      return CoreSimpleProductJson(
          id = id!!,
          name = name!!,
          onlyXLeftInStock = onlyXLeftInStock,
          priceRange = priceRange!!,
          sku = sku!!,
          newFromDate = newFromDate,
          newToDate = newToDate,
          specialFromDate = specialFromDate,
          specialToDate = specialToDate,
          stockStatus = stockStatus!!,
          thumbnail = thumbnail!!,
          urlKey = urlKey!!,
          type = type!!,
          cartControl = cartControl!!
      )
    }
    // Reflection required
    val localConstructor: Constructor<CoreSimpleProductJson> = this.constructorRef ?:
        CoreSimpleProductJson::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Float::class.javaObjectType, PriceRange::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Image::class.java, String::class.java, String::class.java,
        CartControl::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Kotlin's synthetic default-arguments constructor takes the mask as an extra int, where each
    // set bit makes it use the declared default for that parameter instead of the passed value,
    // and the trailing null fills the DefaultConstructorMarker slot; input lacking only "sku"
    // leaves bit 4 set, for example.
    return localConstructor.newInstance(
        id,
        name,
        onlyXLeftInStock,
        priceRange,
        sku,
        newFromDate,
        newToDate,
        specialFromDate,
        specialToDate,
        stockStatus,
        thumbnail,
        urlKey,
        type,
        cartControl,
        mask,
        null
    )
  }

  /**
   * Null is rejected because callers wanting null output must wrap this adapter with nullSafe();
   * keys are then emitted in options order, each through the adapter that reads it.
   */
  public override fun toJson(writer: JsonWriter, value_: CoreSimpleProductJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("only_x_left_in_stock")
    floatAdapter.toJson(writer, value_.onlyXLeftInStock)
    writer.name("price_range")
    priceRangeAdapter.toJson(writer, value_.priceRange)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("new_from_date")
    nullableStringAdapter.toJson(writer, value_.newFromDate)
    writer.name("new_to_date")
    nullableStringAdapter.toJson(writer, value_.newToDate)
    writer.name("special_from_date")
    nullableStringAdapter.toJson(writer, value_.specialFromDate)
    writer.name("special_to_date")
    nullableStringAdapter.toJson(writer, value_.specialToDate)
    writer.name("stock_status")
    stringAdapter.toJson(writer, value_.stockStatus)
    writer.name("thumbnail")
    imageAdapter.toJson(writer, value_.thumbnail)
    writer.name("url_key")
    stringAdapter.toJson(writer, value_.urlKey)
    writer.name("__typename")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cart_control")
    cartControlAdapter.toJson(writer, value_.cartControl)
    writer.endObject()
  }
}
