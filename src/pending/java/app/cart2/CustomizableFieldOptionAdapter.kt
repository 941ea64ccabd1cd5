package app.cart2

object CustomizableFieldOptionAdapter : Z3.a_2<CartOption> {
    /**
     * Branches 0 to 5 in x follow this order, and customizableFieldOption has no entry because it
     * is read as a fragment.
     */
    val RESPONSE_NAMES =
        listOf("__typename", "uid", "title", "option_id", "required", "sort_order")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartOption) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        writer.name("uid")
        Z3.c_2.a.F(writer, customScalarAdapters, value.uid)
        writer.name("title")
        Z3.c_2.f.F(writer, customScalarAdapters, value.title)
        writer.name("option_id")
        Z3.c_2.b.F(writer, customScalarAdapters, value.optionId)
        writer.name("required")
        Z3.c_2.i.F(writer, customScalarAdapters, value.required)
        writer.name("sort_order")
        Z3.c_2.h.F(writer, customScalarAdapters, value.sortOrder)
        // Fragment fields are written only when present, after the six own fields.
        value.customizableFieldOption?.also {
            ItemValueAdapter.writeItemValue(writer, customScalarAdapters, it)
        }
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartOption {
        var typename: String? = null
        var uid: String? = null
        var title: String? = null
        var optionId: Int? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var customizableFieldOption: CustomizableFieldOption? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.a.x(reader, customScalarAdapters).also { typename = it }
                1 -> Z3.c_2.a.x(reader, customScalarAdapters).also { uid = it }
                2 -> Z3.c_2.f.x(reader, customScalarAdapters).also { title = it }
                3 -> Z3.c_2.b.x(reader, customScalarAdapters).also { optionId = it }
                4 -> Z3.c_2.i.x(reader, customScalarAdapters).also { required = it }
                5 -> Z3.c_2.h.x(reader, customScalarAdapters).also { sortOrder = it }
                else -> break
            }
        }
        // __typename must be known before the fragment check, because the type test below needs
        // it.
        check(typename != null) {
            "__typename was not found"
        }
        // Fragment fields are read again from the start only when the type matches
        if (a.a_2.m(a.a_2.I("CustomizableFieldOption"), customScalarAdapters.a.g(), typename!!, customScalarAdapters.a)) {
            reader.N0()
            customizableFieldOption = ItemValueAdapter.readItemValue(reader, customScalarAdapters)
        }
        // uid and optionId are required and throw if absent, while title, required and sortOrder
        // may stay null.
        return CartOption(typename!!, uid!!, title, optionId!!, required, sortOrder, customizableFieldOption)
    }
}
