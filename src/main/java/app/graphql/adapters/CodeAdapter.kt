/*
 * Converts a Tier3 holding a TierCode enum to and from its code string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeAdapter : Adapter<app.graphql.Tier3> {
    val RESPONSE_NAMES = listOf("code")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.Tier3
    ) {
        writer.name("code")
        writer.value(value.code.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Tier3 {
        var code: shop.input.TierCode? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The !! throws NullPointerException if nextString yields null.
            val __code = reader.nextString()!!
            // Looks up the enum entry whose rawValue equals the string; a string matching no entry
            // becomes UNKNOWN__ instead of failing, so values outside the enum still parse.
            code = shop.input.TierCode.values().find { it.rawValue == __code } ?: shop.input.TierCode.UNKNOWN__
        }
        return app.graphql.Tier3(
            checkNotNull(code)
        )
    }
}
