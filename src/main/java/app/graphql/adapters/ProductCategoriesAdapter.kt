/*
 * Converts ProductCategoriesData, an object with a nullable "product" field and a nullable
 * "categories" field, to and from JSON. The product is handled by UrlKeyAdapter2 under the alias
 * ProductUrlKeyAdapter, and the categories by CategoryUrlKeysAdapter under the alias
 * CartItemsAdapter. Both fields are optional, so a response missing either one still yields an
 * instance with null in that slot.
 */
package app.graphql.adapters

import app.graphql.Categories
import app.graphql.ProductCategoriesData
import app.graphql.ProductUrlKey
import app.graphql.adapters.UrlKeyAdapter2 as ProductUrlKeyAdapter
import app.graphql.adapters.CategoryUrlKeysAdapter as CartItemsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductCategoriesAdapter : Adapter<ProductCategoriesData> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductCategoriesData
    ) {
        writer.name("product")
        // nullable() writes JSON null when value.product is null.
        ProductUrlKeyAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.product)

        writer.name("categories")
        CartItemsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.categories)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductCategoriesData {
        var productInfo: ProductUrlKey? = null
        var categoryInfo: Categories? = null

        while (true) {
            // i is the position of the current name in RESPONSE_KEYS: 0 for "product" and 1 for
            // "categories"; any other result stops reading.
            val i = reader.selectName(RESPONSE_KEYS)
            when (i) {
                0 -> productInfo =
                    ProductUrlKeyAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> categoryInfo =
                    CartItemsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductCategoriesData(
            product = productInfo, categories = categoryInfo
        )

    }

    val RESPONSE_KEYS = listOf("product", "categories")
}
