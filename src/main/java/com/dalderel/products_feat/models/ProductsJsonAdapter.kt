/*
 * Converts between JSON objects and Products values. fromJson reads the five known keys in any
 * order through adapters fetched once from the Moshi instance, skips unknown keys, and clears one
 * bit of _mask0 for each key it reads. If all five were read, it calls the Products constructor
 * directly. Otherwise it calls the defaults constructor by reflection, cached in constructorRef,
 * so absent fields take their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Products>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * branches 0 to 4 in fromJson; an unknown name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aggregations",
      "items",
      "page_info",
      "sort_fields",
      "total_count")

  private val aggregationsAdapter: JsonAdapter<List<Aggregation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Aggregation::class.java),
      emptySet(), "aggregations")

  private val itemsAdapter: JsonAdapter<List<ProductJSON>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductJSON::class.java),
      emptySet(), "items")

  private val pageInfoAdapter: JsonAdapter<PageInfo?> = moshi.adapter(PageInfo::class.java,
      emptySet(), "pageInfo")

  private val sortFieldsAdapter: JsonAdapter<SortFields?> = moshi.adapter(SortFields::class.java,
      emptySet(), "sortFields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  @Volatile
  private var constructorRef: Constructor<Products>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Products {
    var aggregations: List<Aggregation>? = null
    var items: List<ProductJSON>? = null
    var pageInfo: PageInfo? = null
    var sortFields: SortFields? = null
    // Starts at 0 rather than null, so an absent total_count still passes a non-null value to the
    // primitive int slot of the reflective call.
    var totalCount: Int? = 0
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // aggregations
          aggregations = aggregationsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // items
          items = itemsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // pageInfo
          pageInfo = pageInfoAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // sortFields
          sortFields = sortFieldsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // totalCount
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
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
    // With all keys present, bits 0 to 4 are cleared, giving 0xffffffe0. If only items and
    // total_count are present, bits 1 and 4 are cleared, giving 0xffffffed, so aggregations,
    // pageInfo and sortFields take their defaults.
    if (_mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Products(
          aggregations = aggregations,
          items = items,
          pageInfo = pageInfo,
          sortFields = sortFields,
          totalCount = totalCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Products> = this.constructorRef ?:
          Products::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          PageInfo::class.java, SortFields::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments are the five values in parameter order, then the mask whose set bits mark
      // which values to replace with defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          aggregations,
          items,
          pageInfo,
          sortFields,
          totalCount,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Products?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aggregations")
    aggregationsAdapter.toJson(writer, value_.aggregations)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("page_info")
    pageInfoAdapter.toJson(writer, value_.pageInfo)
    writer.name("sort_fields")
    sortFieldsAdapter.toJson(writer, value_.sortFields)
    writer.name("total_count")
    this@ProductsJsonAdapter.intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * 30 is the exact result length: 21 prefix characters, 8 for Products and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Products").append(')') }
}
