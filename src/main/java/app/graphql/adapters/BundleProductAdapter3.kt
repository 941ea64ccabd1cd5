/*
 * Converts a product object between JSON and SuggestedProduct in both directions. fromJson reads
 * each known key into a local, picking the case by the key's position in fieldNames. When the
 * BundleProduct condition accepts __typename, it then rewinds the reader and hands the same object
 * to TypenameUnionAdapter for the bundle fields. toJson writes every key in a fixed order and lets
 * TypenameUnionAdapter append its fields to the same object. cart_control and price_range must be
 * present, while the other fields may be absent or null.
 */
package app.graphql.adapters

import app.graphql.CartControl2
import app.graphql.OnBundleProduct
import app.graphql.PriceRange
import app.cart2.StockQtyTerm as SaleQuantity
import app.cart2.SaleQtyLimitsAdapter as SaleQuantityAdapter
import app.graphql.SuggestedProduct
import app.graphql.Thumbnail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import shop.input.StockStatus

object BundleProductAdapter3 : Adapter<SuggestedProduct> {
    /**
     * Each name's index here is its case number in fromJson's when, so inserting or reordering a
     * name shifts every later case. For example, stock_status is index 12 and stockQtyTerm is
     * index 16 of the 17 names.
     */
    val fieldNames = listOf("__typename", "cart_control", "id", "name", "url_key",
        "is_favorited", "only_x_left_in_stock", "price_range", "sku", "new_from_date",
        "new_to_date", "special_price", "stock_status", "thumbnail", "weight_base_unit", "weight_increment_step", "stockQtyTerm")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SuggestedProduct {
        // Every local starts null, so a key missing from the JSON leaves its field null; the
        // constructor call at the end decides which of them are required.
        var typename : String ?= null
        var cartControl : CartControl2 ?= null
        var id : Int ?= null
        var name : String?= null
        var urlKey : String?= null
        var isFavorited : Boolean ?= null
        var onlyXLeftinStockDouble : Double ?= null
        var priceRange : PriceRange ?= null
        var sku : String? = null
        var newFromDate : String ?= null
        var newToDate : String ?= null
        var specialPrice : Double ?= null
        var stockStatus : StockStatus?= null
        var thumbnail : Thumbnail ?= null
        var weightBaseUnit : String ?= null
        var weightIncrementStep : String ?= null
        var stockQtyTerm : List<SaleQuantity?>? =null

        // Stays null unless the typename check after the loop passes.
        var onBundleProduct : OnBundleProduct ?= null
        // Keys may come in any order: {"sku":"A1","id":7} sets sku through case 8 and then id
        // through case 2. The loop ends as soon as selectName returns an index with no case below.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // cart_control is read as a nested object with no nullable() wrapper, so a JSON
                // null here fails inside the nested adapter instead of giving null.
                1 -> cartControl = IncrementStepAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {isFavorited= NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                6 -> {onlyXLeftinStockDouble = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)}
                7 -> priceRange = MaximumPriceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                8 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> newFromDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> newToDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> {specialPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                12 ->{stockStatus = shop.input.type.adapter.StockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                }
                // thumbnail is the one nested object wrapped in nullable(), so a JSON null gives a
                // null Thumbnail.
                13 -> thumbnail = UrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                14 -> weightBaseUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> weightIncrementStep = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the array and its elements may be null: [ {...}, null ] gives a two-item
                // list whose second item is null.
                16 -> stockQtyTerm = SaleQuantityAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename throws IllegalStateException with this message before any product
        // is built, since the typename is needed both for the result and for choosing the bundle
        // branch.
        if (typename ==null) {error("__typename was not found")}
        else if (possibleTypes("BundleProduct").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // the BundleProduct fields are read again from the start of the same object
            reader.rewind()
            // For any typename the condition rejects, onBundleProduct stays null.
            onBundleProduct = TypenameUnionAdapter.read(reader, customScalarAdapters)
        }
        // The !! on cartControl and priceRange throws NullPointerException when either key was
        // absent. Arguments are matched by position, so their order must follow the constructor's
        // parameters.
        return  SuggestedProduct(
            typename,
            cartControl!!,
            id,
            name,
            urlKey,
            isFavorited,
            onlyXLeftinStockDouble,
            priceRange!!,
            sku,
            newFromDate,
            newToDate,
            specialPrice,
            stockStatus,
            thumbnail,
            weightBaseUnit,
            weightIncrementStep,
            stockQtyTerm,
            onBundleProduct
        )
    }

    /**
     * Writes into an object the caller has already opened, putting each key's name before its
     * value in the same order as fieldNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("cart_control")
        IncrementStepAdapter.obj(false).toJson(writer, customScalarAdapters, value.cartControl)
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
        MaximumPriceAdapter.obj(false).toJson(writer, customScalarAdapters, value.priceRange)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("new_from_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)
        writer.name("new_to_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToDate)
        writer.name("special_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.specialPrice)
        writer.name("stock_status")
        shop.input.type.adapter.StockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
        writer.name("thumbnail")
        UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("weight_base_unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightBaseUnit)
        writer.name("weight_increment_step")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightIncrementStep)
        writer.name("stockQtyTerm")
        // The stored list is cast to the element type that the chained adapter is declared for.
        SaleQuantityAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.stockQtyTerm as List<SaleQuantity?>?)
        // Bundle fields are written only for a non-null onBundleProduct. They go into this same
        // object rather than under a key of their own, mirroring the rewind on the read side.
        if (value.onBundleProduct !=null) TypenameUnionAdapter.write(writer, customScalarAdapters, value.onBundleProduct)
    }

}
