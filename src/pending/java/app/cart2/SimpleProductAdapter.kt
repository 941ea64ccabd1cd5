package app.cart2

import shop.input.StockStatus

/**
 * Reads and writes SimpleProductData under the twelve keys in RESPONSE_NAMES.
 */
public object SimpleProductAdapter : Z3.a_2<SimpleProductData> {
  public override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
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
    while (true) {
      // Each index is a position in RESPONSE_NAMES, 0 for uid through 11 for __typename; any other
      // result ends the loop. stock_status is read as a raw string and turned into StockStatus by
      // safeValueOf; a null there throws at the !! before conversion.
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _uid = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        1 -> _name = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        2 -> _sku = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        3 -> _newFromDate = Z3.c_2.f.x(reader, customScalarAdapters) as String?
        4 -> _newToDate = Z3.c_2.f.x(reader, customScalarAdapters) as String?
        5 -> _urlKey = Z3.c_2.f.x(reader, customScalarAdapters) as String?
        6 -> _thumbnail = Z3.c_2.c(UrlAdapter,
            false).x(reader, customScalarAdapters) as Thumbnail4?
        7 -> _onlyXLeftInStock = Z3.c_2.g.x(reader, customScalarAdapters) as Double?
        8 -> _stockStatus= StockStatus.safeValueOf(reader.q()!!)
        // price_range and cart_control are read through their own nested adapters.
        9 -> _priceRange = Z3.c_2.c(MaximumPriceAdapter,
            false).x(reader, customScalarAdapters) as PriceRange2?
        10 -> _cartControl = Z3.c_2.c(PriceStepAdapter,
            false).x(reader, customScalarAdapters) as CartControl3?
        11 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Eight fields are asserted non-null, so any of those keys missing throws
    // NullPointerException. The four nullable ones stay null when absent.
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

  /**
   * Calls name for all twelve keys, nullable ones included, in RESPONSE_NAMES order.
   */
  public override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    `value`: SimpleProductData,
  ) {
    writer.name("uid")
    Z3.c_2.a.F(writer, customScalarAdapters, value.uid)
    writer.name("name")
    Z3.c_2.a.F(writer, customScalarAdapters, value.name)
    writer.name("sku")
    Z3.c_2.a.F(writer, customScalarAdapters, value.sku)
    writer.name("new_from_date")
    Z3.c_2.f.F(writer, customScalarAdapters, value.newFromDate)
    writer.name("new_to_date")
    Z3.c_2.f.F(writer, customScalarAdapters, value.newToDate)
    writer.name("url_key")
    Z3.c_2.f.F(writer, customScalarAdapters, value.urlKey)
    writer.name("thumbnail")
    Z3.c_2.c(UrlAdapter, false).F(writer, customScalarAdapters, value.thumbnail)
    writer.name("only_x_left_in_stock")
    Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
    writer.name("stock_status")
    // Writes the raw string, the same form that safeValueOf accepts on read.
    writer.value(value.stockStatus.rawValue)
    writer.name("price_range")
    Z3.c_2.c(MaximumPriceAdapter, false).F(writer, customScalarAdapters,
        value.priceRange)
    writer.name("cart_control")
    Z3.c_2.c(PriceStepAdapter, false).F(writer, customScalarAdapters,
        value.cartControl)
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.__typename)
  }

  /**
   * Order must match the when branches 0–11 in x; inserting a key shifts every later index.
   */
  private val RESPONSE_NAMES: List<String> = listOf("uid", "name", "sku", "new_from_date",
      "new_to_date", "url_key", "thumbnail", "only_x_left_in_stock", "stock_status", "price_range",
      "cart_control", "__typename")
}
