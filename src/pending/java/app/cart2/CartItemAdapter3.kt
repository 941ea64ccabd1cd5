package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object CartItemAdapter3 : a_2<CartItemNode> {
    val KEYS = listOf("__typename", "uid", "quantity", "product")
    /**
     * Reads the common cart item fields first, then reads type-specific fragments from the same
     * object according to typename.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): CartItemNode {
        var typename: String? = null
        var uid: String? = null
        var quantity: Double? = null
        var product: CartItemProduct? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                1 -> uid = c_2.a.x(reader, customScalarAdapters)
                2 -> quantity = c_2.c.x(reader, customScalarAdapters)
                3 -> product = c_2.c(CartItemProductAdapter, true).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename decides which fragments are read below, so it is checked explicitly and a
        // missing one throws IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var onBundleCartItem: OnBundleCartItems? = null
        // The bundle fragment is parsed only when this check against "BundleCartItem" passes;
        // otherwise onBundleCartItem stays null.
        if(a.a_2.m(a.a_2.I("BundleCartItem"), customScalarAdapters.a.g(), typename, customScalarAdapters.a)) {
            // The fragment reads the same object again, so the reader is reset before it starts.
            reader.N0()
            onBundleCartItem = BundleOptionsAdapter2.parse(
                reader,
                customScalarAdapters
            )
        }
        var onConfigurableCartItem: ConfigurableItemDetails? = null
        // This check is independent of the bundle check, so one item can fill both fragments.
        if(a.a_2.m(a.a_2.I("ConfigurableCartItem"), customScalarAdapters.a.g(), typename, customScalarAdapters.a)) {
            reader.N0()
            onConfigurableCartItem = ConfigurableItemDetailsAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        }
        // uid, quantity and product must have appeared, and each !! throws NullPointerException
        // otherwise.
        return CartItemNode(
            typename = typename,
            uid = uid!!,
            quantity = quantity!!,
            product = product!!,
            onBundleCartItem = onBundleCartItem,
            onConfigurableCartItem = onConfigurableCartItem,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CartItemNode) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        writer.name("uid")
        c_2.a.F(writer, customScalarAdapters, value.uid)
        writer.name("quantity")
        c_2.c.F(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        c_2.c(CartItemProductAdapter, true).F(writer, customScalarAdapters, value.product)
        // Fragment fields are written only when present, after the common fields and into the same
        // object.
        val OnBundleCartItem = value.onBundleCartItem
        if(OnBundleCartItem != null) {
            BundleOptionsAdapter2.write(writer, customScalarAdapters, OnBundleCartItem)
        }
        val OnConfigurableCartItem = value.onConfigurableCartItem
        if(OnConfigurableCartItem != null) {
            ConfigurableItemDetailsAdapter.toJson(writer, customScalarAdapters, OnConfigurableCartItem)
        }
    }
}
