/*
 * Builds a ProductFragment from one product object in several passes. A first scan takes
 * __typename and categories. The reader is then rewound to the object's start before each further
 * reader: BundleSalableStockAdapter runs only when the typename matches BundleProduct, and
 * SimpleProductAdapter runs in every case. toJson writes all parts into one flat object in the
 * same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.SimpleProductAdapter
import app.graphql.OnBundleProduct2
import app.graphql.ProductFragment
import app.graphql.Category2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object CategoriesAdapter2 : Adapter<ProductFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductFragment {
        var onBundleProduct_: OnBundleProduct2? = null
        var categories_: List<Category2?>? = null

        var _typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // categories is an optional list whose elements may each be null, and
                // CategoryAdapter reads each element.
                1 -> categories_ = CategoryAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename throws an IllegalStateException here, before either sub-reader
        // runs.
        checkNotNull(_typename){"__typename was not found"}
        // The bundle fields are read only when the typename matches BundleProduct
        if (possibleTypes("BundleProduct").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
            // The first scan has already moved past the object's fields, so the reader must return
            // to its start.
            reader.rewind()

            onBundleProduct_ = BundleSalableStockAdapter
                .read(reader, customScalarAdapters)
        }

        // This second rewind is needed whether or not the bundle read ran, since that read also
        // consumes the object.
        reader.rewind()

        val coreSimpleProductData = SimpleProductAdapter
            .read(reader, customScalarAdapters)


        return ProductFragment(
            typename = _typename,
            categories = categories_,
            onBundleProduct=onBundleProduct_,
            coreSimpleProductData = coreSimpleProductData
        )
    }




    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("categories")
        CategoryAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories as List<Category2?>?)
        // Bundle fields are written only when present, so a non-bundle product adds no extra keys.
        value.onBundleProduct?.let { BundleSalableStockAdapter.write(writer = writer, customScalarAdapters = customScalarAdapters, value = it) }
        val coreSimpleProductData = value.coreSimpleProductData
        SimpleProductAdapter.write(writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = coreSimpleProductData)
    }

    val RESPONSE_NAMES = listOf("__typename", "categories")
}
