/*
 * Describes the getRegionCities query, which fetches a region by id and the cities available in it
 * as id, code and name. StatusFilterInput is imported under the name AddressFilterInput, and the
 * document binds one filter value to both region and its available_cities. The adapter built on
 * RegionAdapter decodes the reply into Data, whose region is nullable.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.OperationData
import com.apollographql.apollo3.api.Optional
import app.graphql.api.Query2 as Query
import app.graphql.Adapter
import app.graphql.adapters.RegionAdapter
import app.adapter.TypeAdapter
import shop.input.StatusFilterInput as AddressFilterInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetRegionCitiesQuery(
    val id: String,
    val filter: Optional.Present<AddressFilterInput?>
) : Query {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(RegionAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        val filterValue = filter
        // filter is typed Optional.Present, so this key is always written, as null when the
        // wrapped filter is null.
        writer.name("filter")
        // A non-null filter is written as a JSON object by TypeAdapter.addressFilterInput, and the
        // nullable wrapper writes null otherwise.
        Adapters.optional(Adapters.nullable(Adapters.obj(TypeAdapter.addressFilterInput, false)))
                .toJson(writer, customScalarAdapters, filterValue)
    }

    data class Data(
        val region: Region?
    ) : OperationData

    companion object {
        const val OPERATION_ID = "f397c2096e2e4e17915f4b8ec82e46f6451b73d2117e21e673f13133c47eb674"

        const val OPERATION_DOCUMENT: String =
                "query getRegionCities(\$id: String!, \$filter: AddressFilterInput) { region(id: \$id, filter: \$filter) { available_cities(filter: \$filter) { __typename ...cityFragmentOnly } } }  fragment cityFragmentOnly on City { id code name }"

        const val OPERATION_NAME: String = "getRegionCities"
    }
}
