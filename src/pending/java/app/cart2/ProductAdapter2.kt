package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2
import shop.input.StockStatus

/**
 * The read and write logic lives in the companion object rather than in overrides of x and F.
 */
abstract class ProductAdapter2 : a_2<PreviouslyBoughtProduct> {
    companion object {
        /**
         * The index in FIELD_NAMES is the branch number in read, and __typename is last at index
         * 9.
         */
        val FIELD_NAMES: kotlin.collections.List<String> = kf.b_2.v0(kotlin.arrayOf("uid", "name", "sku", "url_key", "thumbnail", "only_x_left_in_stock", "stock_status", "price_range", "cart_control", "__typename"))

        /**
         * Writes every key in FIELD_NAMES order, ending with __typename.
         */
        fun write(writer: e_2, customScalarAdapters: k_2, value: PreviouslyBoughtProduct) {
            writer.name("uid")
            c_2.a.F(writer, customScalarAdapters, value.uid)
            writer.name("name")
            c_2.a.F(writer, customScalarAdapters, value.name)
            writer.name("sku")
            c_2.a.F(writer, customScalarAdapters, value.sku)
            writer.name("url_key")
            c_2.f.F(writer, customScalarAdapters, value.urlKey)
            writer.name("thumbnail")
            c_2.c(UrlAdapter5, false).F(writer, customScalarAdapters, value.thumbnail)
            writer.name("only_x_left_in_stock")
            c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
            writer.name("stock_status")
            // A status read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not the
            // string originally received.
            writer.value(value.stockStatus.rawValue)
            writer.name("price_range")
            c_2.c(MaximumPriceAdapter5, false).F(writer, customScalarAdapters, value.priceRange)
            writer.name("cart_control")
            c_2.c(CartControlAdapter, false).F(writer, customScalarAdapters, value.cartControl)
            writer.name("__typename")
            c_2.a.F(writer, customScalarAdapters, value.typename)
        }

        fun read(reader: d_2, customScalarAdapters: k_2): PreviouslyBoughtProduct {
            var uid: String? = null
            var name: String? = null
            var sku: String? = null
            var urlKey: String? = null
            var thumbnail: Thumbnail3? = null
            var onlyXLeftInStock: Double? = null
            var stockStatus: StockStatus? = null
            var priceRange: PriceRange? = null
            var cartControl: CartControl2? = null
            var typename: String? = null
            loop@ while (true) {
                when (reader.L0(FIELD_NAMES)) {
                    0 -> uid = c_2.a.x(reader, customScalarAdapters)
                    1 -> name = c_2.a.x(reader, customScalarAdapters)
                    2 -> sku = c_2.a.x(reader, customScalarAdapters)
                    3 -> urlKey = c_2.f.x(reader, customScalarAdapters)
                    4 -> thumbnail = c_2.c(UrlAdapter5, false).x(reader, customScalarAdapters)
                    5 -> onlyXLeftInStock = c_2.g.x(reader,
                    customScalarAdapters)
                    // A null stock_status throws at the !! below before any mapping happens.
                    6 -> {
                        // Raw values without a matching constant map to UNKNOWN__
                        val rawValue = reader.q()!!
                        stockStatus = StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__
                    }

                    7 -> priceRange = c_2.c(MaximumPriceAdapter5, false).x(reader,
                    customScalarAdapters)
                    8 -> cartControl = c_2.c(CartControlAdapter, false).x(reader, customScalarAdapters)
                    9 -> typename = c_2.a.x(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // uid, name, sku, thumbnail, stockStatus, priceRange, cartControl and typename are
            // required, while urlKey and onlyXLeftInStock may be absent and stay null.
            return PreviouslyBoughtProduct(
                uid = uid!!,
                name = name!!,
                sku = sku!!,
                urlKey = urlKey,
                thumbnail = thumbnail!!,
                onlyXLeftInStock = onlyXLeftInStock,
                stockStatus = stockStatus!!,
                priceRange = priceRange!!,
                cartControl = cartControl!!,
                typename = typename!!
            )
        }
    }
}
