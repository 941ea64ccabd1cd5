/*
 * Describes the getCancellationReasons query, which takes no variables and asks for
 * cancellationReasons of type CUSTOMERORDER. The adapter built on CancellationReasonsAdapter
 * decodes the reply into Data.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.OperationData
import app.graphql.api.Query2 as Query
import app.graphql.Adapter
import app.graphql.adapters.CancellationReasonsAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class GetCancellationReasonsQuery : Query {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(CancellationReasonsAdapter, false) as ResponseAdapter

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Every instance equals every other and shares one class-wide hashCode, since the query holds
     * no state. The runtime class must match exactly, so a subclass instance compares unequal.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == GetCancellationReasonsQuery::class.java

    override fun hashCode(): Int = GetCancellationReasonsQuery::class.hashCode()

    /**
     * cancellationReasons is selected with no sub-fields in the document, and its value is held as
     * a nullable map of untyped values rather than a typed class.
     */
    data class Data(
        val cancellationReasons: Map<String, Any?>?
    ) : OperationData

    companion object {
        const val OPERATION_ID = "1d608b2e2b181217ee3e426e9926a0192ae8edc4c3fc07d6ac0897fef3f1c0aa"

        const val OPERATION_DOCUMENT: String =
                "query getCancellationReasons { cancellationReasons(type: CUSTOMERORDER) }"

        const val OPERATION_NAME: String = "getCancellationReasons"
    }
}
