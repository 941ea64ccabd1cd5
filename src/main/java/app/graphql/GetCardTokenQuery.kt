/*
 * Describes the getCardToken query to the Apollo runtime. The cart id given to the constructor is
 * written as the cartId variable and sent as cart_id in the document. GetCardTokenAdapter parses
 * the response into GetCardTokenData, while id, document and name return fixed values.
 */
package app.graphql

import app.graphql.adapters.GetCardTokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetCardTokenQuery(val cartId: String) : Query<GetCardTokenData> {
    override fun id(): String {
        return "f396517f2577619a761cedc2e90a85a42611050b6c4d0e81522e88fd0004ddcd"
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    companion object {
        val OPERATION_NAME = "getCardToken"
        val QUERY_DOCUMENT = """query $OPERATION_NAME(${'$'}cartId: String!) { getCardToken(cart_id: ${'$'}cartId) }"""
    }

    /**
     * The name cartId must match the variable declared in QUERY_DOCUMENT; the value is a non-null
     * String, sent as a required argument.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GetCardTokenData> {
        return GetCardTokenAdapter.obj()
    }

}
