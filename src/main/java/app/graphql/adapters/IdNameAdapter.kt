/*
 * Converts a small object holding a numeric id and a name into City3 and back; both values are
 * optional.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.City3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<City3> {

    /**
     * Positions here are the when branch numbers: index 0 is id, index 1 is name.
     */
    val names = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): City3 {
        var cityId: Int? = null
        var cityName: String? = null

        // Keys may arrive in either order; each read assigns its variable, and a key that never
        // appears stays null.
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // "id": Int?
                    cityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // "name": String?
                    cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // City3 is built positionally, so cityId must stay its first constructor parameter and
        // cityName its second.
        return City3(cityId, cityName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: City3) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cityId)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)
    }
}
