package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object SetCardOnCartAdapter : Adapter<app.graphql.SetCardOnCartData> {
    val RESPONSE_NAMES = listOf("setCardOnCart")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.SetCardOnCartData
    ) {
        writer.name("setCardOnCart")
        // fromJson uses the same CartFieldAdapter3 chain and flag, so keep both sides in step.
        Adapters.b(Adapters.c(CartFieldAdapter3, false)).toJson(writer, customScalarAdapters, value.setCardOnCart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.SetCardOnCartData {
        var setCardOnCart: app.graphql.SetCardOnCartMutation? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            setCardOnCart = Adapters.b(Adapters.c(CartFieldAdapter3, false)).fromJson(reader, customScalarAdapters)
        }
        // If the key is absent, setCardOnCart is null and no error is raised.
        return app.graphql.SetCardOnCartData(
            setCardOnCart = setCardOnCart
        )
    }
}
