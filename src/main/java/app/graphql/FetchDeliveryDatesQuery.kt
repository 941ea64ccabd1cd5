/*
 * Queries the delivery days available to a district. The Int district id is the only variable, and
 * AvailableDeliveryDaysAdapter reads each day with its intervals (from, to, id).
 */
package app.graphql

import app.graphql.adapters.AvailableDeliveryDaysAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchDeliveryDatesQuery(
    val districtId: Int,
) : Query<Query.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    /**
     * obj(false) wraps the adapter for an object without buffering the JSON first.
     */
    override fun adapter(): Adapter<Query.Data> =
        AvailableDeliveryDaysAdapter.obj(false) as Adapter<Query.Data>

    override fun document(): String =
        "query fetchDeliveryDates(\$districtId: Int!) { availableDeliveryDays(districtId: \$districtId) { day intervals { from to id } } }"

    override fun name(): String = "fetchDeliveryDates"

    override fun id(): String = "c6f76b3d9e45b62ff2ea4a37929613869f8ed3f264a09306f7a7c052be5cd416"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must equal the $districtId name declared in document(). Otherwise the required
        // Int! variable counts as not provided, and the server rejects the request.
        writer.name("districtId")
        IntAdapter.toJson(writer, customScalarAdapters, districtId)
    }

}
