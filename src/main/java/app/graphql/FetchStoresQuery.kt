/*
 * Describes the fetchStores query, which requests store locators with address, coordinates, phone,
 * name, city, district, region, stock source code and working hours. The optional page size is its
 * only variable, and serializeVariables writes it. The adapter built on StoreLocatorsAdapter
 * parses the reply.
 */
package app.graphql

import app.graphql.adapters.StoreLocatorsAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.graphql.api.Query2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.ResponseAdapter

data class FetchStoresQuery(
    val pageSize: Optional<Int?>
) : Query2 {
    override fun adapter(): ResponseAdapter = Adapters.obj(StoreLocatorsAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("pageSize")
        // The Optional separates a supplied value, which may itself be null, from one left unset,
        // and the wrapped nullable int adapter writes it.
        Adapters.present(Adapters.NullableIntAdapter).writeOptional(writer, customScalarAdapters, pageSize)
    }

    override fun operationId(): String = "f1ffff9558ac9d4410a14f5fbf0c3a7560016a6caafaeccc1a8cb7206a5793f0"

    override fun document(): String = "query fetchStores(\$pageSize: Int) { storeLocators(pageSize: \$pageSize) { items { id address code latitude longitude phone_number name city { id name } district { id name } region { id name } storeSource { source_code } working_hours } } }"

    override fun name(): String = "fetchStores"
}
