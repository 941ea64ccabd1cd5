/*
 * Converts the setCardOnCart mutation result between JSON and SetCardOnCartData, delegating the
 * nested result object to CartFieldAdapter3 without buffering.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetCardOnCartAdapter : Adapter<app.graphql.SetCardOnCartData> {
    val RESPONSE_NAMES = listOf("setCardOnCart")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.SetCardOnCartData
    ) {
        writer.name("setCardOnCart")
        // The nullable wrapper writes JSON null when the mutation returned no object, otherwise
        // the object's fields via CartFieldAdapter3.
        CartFieldAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.setCardOnCart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.SetCardOnCartData {
        var setCardOnCart: app.graphql.SetCardOnCartMutation? = null
        // A missing setCardOnCart key is tolerated and leaves the field null; it is not treated as
        // an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            setCardOnCart = CartFieldAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.SetCardOnCartData(
            setCardOnCart = setCardOnCart
        )
    }
}
