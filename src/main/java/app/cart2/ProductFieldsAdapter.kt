/*
 * Converts a product's fields to and from JSON. Three keys are read directly, and the same object
 * is then read twice more, through CategoriesAdapter and through SimpleProductAdapter, whose
 * results become productData and coreSimpleProductData. Decoding depends on a reader that can
 * rewind; encoding writes the three direct keys and then lets both helpers append their keys to
 * the same object.
 */
package app.cart2
import app.cart2.Categories as CategoriesData

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductFieldsAdapter : Adapter<ProductFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields {
        var typename: String? = null
        var thumbnail: ThumbnailData? = null
        var priceRange: PriceRangeV2? = null
        var categories: CategoriesData? = null
        var coreSimpleProductData: SimpleProductData? = null

        while (true) {
            // Keys other than __typename, thumbnail and price_range are not picked up in this
            // loop; they are left for the two helpers after rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> thumbnail = LinkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 ->
                    priceRange =
                        MaximumPriceAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // Each rewind returns to the start of this object so both helpers see every
                    // key; without the second rewind, SimpleProductAdapter would find no keys left
                    // to read.
                    reader.rewind()
                    categories = CategoriesAdapter.readCategories(reader, customScalarAdapters)
                    reader.rewind()
                    coreSimpleProductData = SimpleProductAdapter.fromJson(reader, customScalarAdapters)
                    // typename and priceRange are required and throw through !! if absent, while
                    // thumbnail may be null.
                    return ProductFields(
                        __typename = typename!!,
                        thumbnail = thumbnail,
                        price_range = priceRange!!,
                        productData = categories,
                        coreSimpleProductData = coreSimpleProductData
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("thumbnail")
        LinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("price_range")
        MaximumPriceAdapter3.obj(false).toJson(writer, customScalarAdapters, value.price_range)
        val productData: CategoriesData = value.productData
        CategoriesAdapter.RESPONSE_NAMES
        CategoriesAdapter.writeCategories(writer, customScalarAdapters, productData)
        val coreSimpleProductData: SimpleProductData = value.coreSimpleProductData
        SimpleProductAdapter.RESPONSE_NAMES
        SimpleProductAdapter.toJson(writer, customScalarAdapters, coreSimpleProductData)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "thumbnail", "price_range")
}
