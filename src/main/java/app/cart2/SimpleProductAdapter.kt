/*
 * Converts a simple product between JSON and SimpleProductData. The nested thumbnail, price_range
 * and cart_control objects are handed to UrlAdapter, MaximumPriceAdapter and PriceStepAdapter.
 * fromJson collects twelve fields into local variables as their names arrive, in any order, then
 * builds the result. toJson writes them back in the order of RESPONSE_NAMES. Eight fields are
 * required; new_from_date, new_to_date, url_key and only_x_left_in_stock may be null.
 */
package app.cart2

import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object SimpleProductAdapter : Adapter<SimpleProductData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimpleProductData {
    var _uid: String? = null
    var _name: String? = null
    var _sku: String? = null
    var _newFromDate: String? = null
    var _newToDate: String? = null
    var _urlKey: String? = null
    var _thumbnail: Thumbnail4? = null
    var _onlyXLeftInStock: Double? = null
    var _stockStatus: StockStatus? = null
    var _priceRange: PriceRange2? = null
    var _cartControl: CartControl3? = null
    var __typename: String? = null
    // Each index from selectName picks the branch for that position in RESPONSE_NAMES, so the list
    // and these branches must change together; any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> _sku = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> _newFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        4 -> _newToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        5 -> _urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        6 -> _thumbnail = UrlAdapter.obj(false).fromJson(reader, customScalarAdapters) as Thumbnail4?
        7 -> _onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        8 -> _stockStatus= StockStatus.safeValueOf(reader.nextString()!!)
        // obj(false) wraps the nested adapter so it reads a whole JSON object; the fields inside
        // are parsed by that adapter.
        9 -> _priceRange = MaximumPriceAdapter.obj(false).fromJson(reader, customScalarAdapters) as PriceRange2?
        10 -> _cartControl = PriceStepAdapter.obj(false).fromJson(reader, customScalarAdapters) as CartControl3?
        11 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Required fields use !!, so a response lacking uid, name, sku, thumbnail, stock_status,
    // price_range, cart_control or __typename throws a NullPointerException; the dates, URL key
    // and stock count stay null when absent.
    return SimpleProductData(
      uid = _uid!!,
      name = _name!!,
      sku = _sku!!,
      newFromDate = _newFromDate,
      newToDate = _newToDate,
      urlKey = _urlKey,
      thumbnail = _thumbnail!!,
      onlyXLeftInStock = _onlyXLeftInStock,
      stockStatus = _stockStatus!!,
      priceRange = _priceRange!!,
      cartControl = _cartControl!!,
      __typename = __typename!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleProductData,
  ) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("new_from_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)
    writer.name("new_to_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToDate)
    writer.name("url_key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    writer.name("thumbnail")
    // Nested objects are written through the same obj(false) wrappers used when reading, so each
    // appears as a JSON object under its key.
    UrlAdapter.obj(false).toJson(writer, customScalarAdapters, value.thumbnail)
    writer.name("only_x_left_in_stock")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
    // The stock status is written as its raw string, which safeValueOf turns back into a
    // StockStatus when read.
    writer.name("stock_status")
    writer.value(value.stockStatus.rawValue)
    writer.name("price_range")
    MaximumPriceAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.priceRange)
    writer.name("cart_control")
    PriceStepAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.cartControl)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }

  val RESPONSE_NAMES: List<String> = listOf("uid", "name", "sku", "new_from_date",
      "new_to_date", "url_key", "thumbnail", "only_x_left_in_stock", "stock_status", "price_range",
      "cart_control", "__typename")
}
