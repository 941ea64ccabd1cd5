/*
 * Converts a cart product between response JSON and CartProduct2. fromJson collects sixteen fields
 * by their position in RESPONSE_NAMES and builds the product when the object's keys run out, and
 * toJson writes the same sixteen keys in the same order. Only cart_control and price_range are
 * required; every other field falls back to null when it is absent.
 */
package app.cart2
import app.graphql.Adapters

import app.adapter.TypeAdapter
import shop.input.StockStatus
import app.graphql.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartProductAdapter : Adapter<CartProduct2> {
    /**
     * Every field starts null, so a key absent from the response stays null until the product is
     * built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartProduct2 {
        var cartControl: CartControlReordered? = null
        var id: Int? = null
        var name: String? = null
        var urlKey: String? = null
        var isFavorited: Boolean? = null
        var onlyXLeftInStock: Double? = null
        var priceRange: MaximumPriceValue? = null
        var sku: String? = null
        var newFromDate: String? = null
        var newToDate: String? = null
        var specialPrice: Double? = null
        var stockStatus: StockStatus? = null
        var thumbnail: Thumbnail5? = null
        var weightBaseUnit: String? = null
        var weightIncrementStep: String? = null
        var stockQtyTerm: List<StockQtyTerm?>? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so inserting a key there shifts
            // every later branch; for example stock_status is 11 and must stay at index 11.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike thumbnail, cart_control and price_range have no nullable() wrapper, and
                // if either key is missing the !! check at the end throws.
                0 -> cartControl = QuantityStepAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isFavorited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> priceRange = MaximumPriceAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                7 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> newFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> newToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> specialPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // stock_status goes through the app's StockStatus adapter, made null-tolerant with
                // nullable().
                11 -> stockStatus = TypeAdapter.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null thumbnail into a null Thumbnail5
                // instead of passing it to UrlAdapter2.
                12 -> thumbnail = UrlAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                13 -> weightBaseUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> weightIncrementStep = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // stockQtyTerm is both a nullable list and a list of nullable entries, so a JSON
                // null and [null, {...}] are both accepted; each object entry goes to
                // SaleQtyLimitsAdapter.
                15 -> stockQtyTerm =
                    SaleQtyLimitsAdapter.obj(false).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> return CartProduct2(
                    cartControl = cartControl!!,
                    id = id,
                    name = name,
                    urlKey = urlKey,
                    isFavorited = isFavorited,
                    onlyXLeftInStock = onlyXLeftInStock,
                    priceRange = priceRange!!,
                    sku = sku,
                    newFromDate = newFromDate,
                    newToDate = newToDate,
                    specialPrice = specialPrice,
                    stockStatus = stockStatus,
                    thumbnail = thumbnail,
                    weightBaseUnit = weightBaseUnit,
                    weightIncrementStep = weightIncrementStep,
                    stockQtyTerm = stockQtyTerm
                )
            }
        }
    }

    /**
     * Mirrors fromJson key for key; an optional field that is null still gets its key, and the
     * nullable adapter writes the null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartProduct2,
    ) {
        writer.name("cart_control")
        QuantityStepAdapter.obj(false).toJson(writer, customScalarAdapters, value.cartControl)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("is_favorited")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorited)
        writer.name("only_x_left_in_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("price_range")
        MaximumPriceAdapter2.obj(false).toJson(writer, customScalarAdapters, value.priceRange)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("new_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)
        writer.name("new_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToDate)
        writer.name("special_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.specialPrice)
        writer.name("stock_status")
        TypeAdapter.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
        writer.name("thumbnail")
        UrlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("weight_base_unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightBaseUnit)
        writer.name("weight_increment_step")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightIncrementStep)
        // The key is the camelCase stockQtyTerm, the same name fromJson reads; writing wraps the
        // list adapter in Adapters.b instead of the nullable chain used for reading.
        writer.name("stockQtyTerm")
        Adapters
            .b(SaleQtyLimitsAdapter.obj(false).nullable().list())
            .toJson(writer, customScalarAdapters, value.stockQtyTerm)
    }

    /**
     * The order here sets the indices used by fromJson's branches.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
            "cart_control",
            "id",
            "name",
            "url_key",
            "is_favorited",
            "only_x_left_in_stock",
            "price_range",
            "sku",
            "new_from_date",
            "new_to_date",
            "special_price",
            "stock_status",
            "thumbnail",
            "weight_base_unit",
            "weight_increment_step",
            "stockQtyTerm"
        )
}
