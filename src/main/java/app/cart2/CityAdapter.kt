/*
 * Offers two readers for the same id, code and name object. read returns CityFragmentOnly and
 * requires all three fields. fromJson and toJson form the Adapter for City and let each field be
 * null or missing. The two key lists hold the same names in the same order, so both readers map
 * indices to fields the same way.
 */
package app.cart2

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.json.JsonWriter

object CityAdapter : Adapter<City> {
    val keys = listOf("id", "code", "name")

    /**
     * read is not part of the Adapter interface, so callers must invoke it directly when they want
     * a CityFragmentOnly. A missing field makes the matching !! throw.
     */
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

        return CityFragmentOnly(
            id = id!!,
            code = code!!,
            name = name!!
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): City {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        while (true) {
            // Unlike read, this returns straight from the else branch, so any field not seen
            // before the loop ends is simply null in the City.
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return City(id, code, name)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: City) {
        writer.name("id")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("code")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * This list is initialised with the object before any method runs, even though it is declared
     * after them.
     */
    val fieldNames = listOf("id", "code", "name")
}
