package app.cart2

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * This adapter only reads.
 */
object CityAdapter {
    val keys = listOf("id", "code", "name")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CityFragmentOnly {
        var id: kotlin.Int? = null
        var code: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, code and name are all required. Any one missing throws NullPointerException.
        return CityFragmentOnly(
            id = id!!,
            code = code!!,
            name = name!!
        )
    }
}
