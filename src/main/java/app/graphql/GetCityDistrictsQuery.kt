/*
 * Fetches the districts of one city, each with its available store, optionally narrowed by a
 * filter. id and filter are written as variables, and CityAdapter reads the reply.
 */
package app.graphql

import app.graphql.adapters.CityAdapter
import app.adapter.TypeAdapter
import shop.input.StatusFilterInput as AddressFilterInput
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetCityDistrictsQuery(
    val id: String,
    val filter: Optional.Present<AddressFilterInput?>,
) : Query<Query.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Query.Data> = CityAdapter.obj(false) as Adapter<Query.Data>

    /**
     * availableStore: available_store and storeCode: source_code alias these fields, so the reply
     * uses the camel-case keys.
     */
    override fun document(): String =
        "query getCityDistricts(\$id: String!, \$filter: AddressFilterInput) { city(id: \$id, filter: \$filter) { available_districts { __typename ...districtFragment } } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }"

    override fun name(): String = "getCityDistricts"

    override fun id(): String = "2e2bc2c0b36ff4c033dea2fa951af4060e618d051486ab25fd95a06840a4f208"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("filter")
        // present() unwraps the Optional.Present, and nullable() writes null when the input is
        // null. Otherwise obj(false) writes the filter object through the addressFilterInput
        // adapter.
        TypeAdapter.addressFilterInput.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
    }

}
