/*
 * Converts one payment method object, with its code and title strings, to and from
 * AvailablePaymentMethod. AvailablePaymentMethodsAdapter applies it to each element of its list.
 */
package app.graphql.adapters

import app.graphql.AvailablePaymentMethod
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CodeTitleAdapter : Adapter<AvailablePaymentMethod> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "code",
        "title",
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePaymentMethod {
        var code: String? = null
        var title: String? = null
        // Fields may arrive in any order. selectName returns the index into RESPONSE_NAMES, 0 for
        // code and 1 for title, and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both strings are required, so a missing field makes its !! throw.
        return AvailablePaymentMethod(
            code = code!!,
            title = title!!
        )
    }
    /**
     * Writes code before title; the surrounding obj wrapper supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailablePaymentMethod) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
