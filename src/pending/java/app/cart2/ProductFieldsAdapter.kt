package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Reads three named fields, then hands the rest of the object to CategoriesAdapter and
 * SimpleProductAdapter.
 */
object ProductFieldsAdapter : Adapter<ProductFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFields {
        var typename: String? = null
        var thumbnail: ThumbnailData? = null
        var priceRange: PriceRangeV2? = null
        var categories: CategoriesData? = null
        var coreSimpleProductData: SimpleProductData? = null

        while (true) {
            // Only __typename, thumbnail and price_range are matched here. The first other result
            // leaves the loop through the else branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> thumbnail = Adapters.b(Adapters.c(LinkAdapter, false)).fromJson(reader, customScalarAdapters)
                2 ->
                    priceRange =
                        Adapters.c(MaximumPriceAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> {
                    reader.N0()
                    // Categories are read before the simple product data, and toJson writes them
                    // in the same order, so both orders must change together.
                    categories = CategoriesAdapter.readCategories(reader, customScalarAdapters)
                    reader.N0()
                    coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
                    // typename and priceRange are required and throw NullPointerException if never
                    // read; thumbnail may stay null.
                    return ProductFields(
                        typename = typename!!,
                        thumbnail = thumbnail,
                        priceRange = priceRange!!,
                        productData = categories,
                        coreSimpleProductData = coreSimpleProductData
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFields) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.name("thumbnail")
        Adapters.b(Adapters.c(LinkAdapter, false)).toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("price_range")
        Adapters.c(MaximumPriceAdapter3, false).toJson(writer, customScalarAdapters, value.priceRange)
        val productData: CategoriesData = value.productData
        CategoriesAdapter.RESPONSE_NAMES
        CategoriesAdapter.writeCategories(writer, customScalarAdapters, productData)
        val coreSimpleProductData: SimpleProductData = value.coreSimpleProductData
        SimpleProductAdapter.fieldNames
        SimpleProductAdapter.write(writer, customScalarAdapters, coreSimpleProductData)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "thumbnail", "price_range")
}
