/*
 * Reads and writes the required product field, delegating its object to CategoriesAdapter without
 * buffering. If the field is absent, the !! in fromJson throws a NullPointerException, so a
 * ProductItem is never built with a null product.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.ProductItem
import app.graphql.Product
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter : Adapter<ProductItem> {
    val RESPONSE_NAMES = listOf(FieldNames.PRODUCT)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductItem {
        var product: app.graphql.ProductCategoryData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = CategoriesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductItem(
            product = product!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductItem
    ) {
        writer.name(FieldNames.PRODUCT)
        // The field name is always written before the nested object, whose contents come from
        // CategoriesAdapter.
        CategoriesAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }
}
