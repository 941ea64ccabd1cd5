package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.ProductItem
import app.graphql.Product
import app.json.JsonReader
import app.json.JsonWriter

object ProductAdapter : Adapter<ProductItem> {
    override val RESPONSE_NAMES = listOf(FieldNames.PRODUCT)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductItem {
        var product: Product? = null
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
        CategoriesAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }
}
