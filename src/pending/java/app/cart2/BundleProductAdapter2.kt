package app.cart2

object BundleProductAdapter2 : Z3.a_2<CartProduct> {
    val keys = listOf("__typename")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartProduct) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        CartProductAdapter.RESPONSE_NAMES // read, value not used
        CartProductAdapter.toJson(writer, customScalarAdapters, value.replacementProduct)
        // The bundle part is written only when present, mirroring the conditional read in x.
        value.additionalItemBundle?.let {
            StockedItemsBundleAdapter.write(writer, customScalarAdapters, it)
        }
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartProduct {
        var typename: String? = null
        while (true) {
            when (reader.L0(keys)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "__typename" fails here with IllegalStateException and this message, before
        // any fragment is read.
        check(typename != null) { "__typename was not found" }
        reader.N0()
        // replacementProduct is always read, whatever the typename.
        val replacementProduct = CartProductAdapter.fromJson(reader, customScalarAdapters)
        val replacementProductConditionPath = a.a_2.I("BundleProduct")
        // The bundle part is read only when this check for "BundleProduct" passes for the received
        // typename. Otherwise it stays null.
        val replacementProductCondition = a.a_2.m(
            replacementProductConditionPath,
            customScalarAdapters.a.g(), typename, customScalarAdapters.a)
        val additionalItemBundle = if (replacementProductCondition) {
            // N0 is called before each fragment read, as it is before the read of
            // replacementProduct.
            reader.N0()
            StockedItemsBundleAdapter.read(reader, customScalarAdapters)
        } else {
            null
        }
        return CartProduct(
            typename = typename,
            replacementProduct = replacementProduct,
            additionalItemBundle = additionalItemBundle
        )
    }
}
