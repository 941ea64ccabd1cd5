package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.SimpleProductAdapter
import app.graphql.OnBundleProduct2
import app.graphql.ProductFragment
import d4.d_2
import d4.e_2

object CategoriesAdapter2 : a_2<ProductFragment> {
    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): ProductFragment {
        var onBundleProduct_: OnBundleProduct2? = null
        var categories_: List<Category2?>? = null

        var _typename: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> _typename = c_2.a.x(reader, customScalarAdapters)
                // categories may stay null; only __typename is checked below.
                1 -> categories_ = c_2.b(c_2.a(c_2.b(c_2.c(CategoryAdapter, false)))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This fails with IllegalStateException "__typename was not found" before either fragment
        // is read, so the typename test always has a value.
        checkNotNull(_typename){"__typename was not found"}
        // The bundle fields are read only when the typename matches BundleProduct
        if (a.a_2.m(
                a.a_2.I("BundleProduct"),
                customScalarAdapters.a.g(), _typename, customScalarAdapters.a
            )) {
            reader.N0()

            onBundleProduct_ = BundleSalableStockAdapter
                .read(reader, customScalarAdapters)
        }

        // This runs on both paths, so SimpleProductAdapter starts from the same point whether or
        // not the bundle fields were read.
        reader.N0()

        val coreSimpleProductData = SimpleProductAdapter
            .read(reader, customScalarAdapters)


        return ProductFragment(
            typename = _typename,
            categories = categories_,
            onBundleProduct=onBundleProduct_,
            coreSimpleProductData = coreSimpleProductData
        )
    }




    override fun F(writer: e_2, customScalarAdapters: k_2, value: ProductFragment) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        writer.name("categories")
        c_2.b(c_2.a(c_2.b(c_2.c(CategoryAdapter, false)))).F(writer, customScalarAdapters, value.categories)
        // Bundle fields are written only when present, matching the typename test in x.
        value.onBundleProduct?.let { BundleSalableStockAdapter.write(writer = writer, customScalarAdapters = customScalarAdapters, value = it) }
        val coreSimpleProductData = value.coreSimpleProductData
        SimpleProductAdapter.write(writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = coreSimpleProductData)
    }

    val RESPONSE_NAMES = listOf("__typename", "categories")
}
