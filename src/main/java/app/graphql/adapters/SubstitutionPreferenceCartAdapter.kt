/*
 * Reads the optional cart object of the substitution-preference result into
 * SetSubstitutionPreferenceOnCartData and writes it back under cart. The cart object is parsed by
 * SubstitutionPreferenceAdapter.
 */
package app.graphql.adapters

import app.graphql.SetSubstitutionPreferenceOnCartData
import app.graphql.SubstitutionPreferenceField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubstitutionPreferenceCartAdapter : Adapter<SetSubstitutionPreferenceOnCartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSubstitutionPreferenceOnCartData {
        var cart: SubstitutionPreferenceField? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null cart through as null, and obj(false) reads the
                // object without buffering it.
                0 -> cart = SubstitutionPreferenceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the required fields in other adapters here, an absent or null cart yields data
        // with a null cart instead of throwing.
        return SetSubstitutionPreferenceOnCartData(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSubstitutionPreferenceOnCartData) {
        writer.name("cart")
        SubstitutionPreferenceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
