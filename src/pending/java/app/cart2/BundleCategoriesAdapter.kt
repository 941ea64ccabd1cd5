package app.cart2

object BundleCategoriesAdapter : Z3.a_2<Product3> {
    val RESPONSE_NAMES =
        listOf("__typename", "categories")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Product3) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        // Nullable list of nullable category objects
        val adapter = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ItemInfoAdapter, false))))
        writer.name("categories")
        adapter.F(writer, customScalarAdapters, value.categories)
        // Bundle fragment fields are written only when present, and the core simple-product fields
        // are always written after them.
        value.onBundleProduct?.also {
            BundleSalableStockAdapter.write(writer, customScalarAdapters, it)
        }
        SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Product3 {
        var typename: String? = null
        var categories: List<ItemInfo?>? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.a.x(reader, customScalarAdapters).also { typename = it }
                // Same wrapper chain as in F, so the written and read shapes of categories match.
                1 -> Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ItemInfoAdapter, false)))).x(reader, customScalarAdapters).also { categories = it }
                else -> break
            }
        }
        check(typename != null) {
            "__typename was not found"
        }
        var onBundleProduct: BundleProductItem? = null
        // Fragment fields are read again from the start only when the type matches
        if (a.a_2.m(a.a_2.I("BundleProduct"), customScalarAdapters.a.g(), typename!!, customScalarAdapters.a)) {
            reader.N0()
            onBundleProduct = BundleSalableStockAdapter.parse(reader, customScalarAdapters)
        }
        // Unlike the bundle fragment, the core fields are read for every typename.
        reader.N0()
        val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
        // categories may be null, and typename, checked above, is the only required scalar.
        return Product3(typename!!, categories, onBundleProduct, coreSimpleProductData)
    }
}
