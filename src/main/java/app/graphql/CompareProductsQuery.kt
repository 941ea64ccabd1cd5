/*
 * Builds the compareProducts query, which filters products by a list of SKUs and reads each item's
 * attribute key, label and value through the FragProductAttribute fragment. ConnectionAdapter
 * parses the response, and serializeVariables writes skus only when the Optional is Present.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.ConnectionAdapter

data class CompareProductsQuery(val skus: Optional<List<String?>?>) : Query2 {

    override val operationId = "29875c7389a35e0148428d95aa2d025b0f7ca33ebfabe18348cb6bdb0d266a88"

    override val queryDocument = "query compareProducts(\$skus: [String]) { connection: products(filter: { sku: { in: \$skus }  } ) { nodes: items { __typename ...FragProductAttribute } } }  fragment FragProductAttribute on ProductInterface { attributes { key label value } }"

    override fun name(): String = "compareProducts"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(ConnectionAdapter, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // The skus name is written only when the Optional holds a value.
        if (skus is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("skus")
            skus.also {
                // The present adapter unwraps the held value and writes a nullable list whose
                // entries may themselves be null.
                Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullableString))).toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
