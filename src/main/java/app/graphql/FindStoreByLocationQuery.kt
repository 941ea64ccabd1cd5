/*
 * Finds the store for a coordinate pair. lat and lng are sent as strings, and FindStoreAdapter
 * reads the store along with its region, city, district and source code.
 */
package app.graphql

import app.graphql.adapters.FindStoreAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FindStoreByLocationQuery(
    val lat: String,
    val lng: String,
) : Query<Query.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Query.Data> =
        FindStoreAdapter.obj(false) as Adapter<Query.Data>

    /**
     * storeCode: source_code aliases the field, so the reply's key is storeCode. Region, city and
     * district each return id, name, code and is_active.
     */
    override fun document(): String =
        "query findStoreByLocation(\$lat: String!, \$lng: String!) { findStore(lat: \$lat, lng: \$lng) { store { region { id name code is_active } id name address phone_number latitude longitude storeSource { storeCode: source_code } city { id name code is_active } district { id name code is_active } } } }"

    override fun name(): String = "findStoreByLocation"

    override fun id(): String = "3cdfe119f6af498fae1ad203f2b8478a7fc6c8002a3ff746b2f8f9ba72e91ed4"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Both coordinates go out as JSON strings, matching the String! types in document(). A
        // value such as 24.7 is therefore sent as the text "24.7", not as a number.
        writer.name("lat")
        StringAdapter.toJson(writer, customScalarAdapters, lat)
        writer.name("lng")
        StringAdapter.toJson(writer, customScalarAdapters, lng)
    }

}
