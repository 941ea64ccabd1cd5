/*
 * Converts a region's available_cities array to and from Region3. Each city is read by
 * NamedCodeAdapter2 as a buffered, nullable object.
 */
package app.graphql.adapters

import app.graphql.AvailableCity
import app.graphql.Region3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** region { available_cities { __typename ...cityFragmentOnly } }, each city read by [NamedCodeAdapter2]. */
object AvailableCitiesAdapter : Adapter<Region3> {
    val RESPONSE_NAMES = listOf("available_cities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region3 {
        var availableCities: List<AvailableCity?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each city object before NamedCodeAdapter2 reads it. Entries
                // may be null, but the list itself has no nullable wrapper.
                0 -> availableCities = NamedCodeAdapter2.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! throws if available_cities never appeared. Otherwise the list is copied into a new
        // ArrayList for Region3.
        return Region3(ArrayList(availableCities!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region3) {
        writer.name("available_cities")
        // The cast gives the list adapter the List<AvailableCity?> type it expects.
        NamedCodeAdapter2.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.availableCities as List<AvailableCity?>)
    }
}
