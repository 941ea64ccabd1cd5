/*
 * Describes a query with no variables that selects only the isSourceAllowedToUseGreenOption field.
 * GreenOptionAdapter2 decodes the reply into GreenOptionData, which is imported here under the
 * alias GreenOption. The class holds no state, so every instance is interchangeable: equals
 * accepts any instance of the class, and hashCode returns the class's hash, which keeps the two
 * consistent.
 */
package app.graphql

import app.graphql.adapters.GreenOptionAdapter2
import app.graphql.GreenOptionData as GreenOption
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class IsSourceAllowedToUseGreenOptionQuery() : Query<GreenOption> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GreenOption> = GreenOptionAdapter2.obj(false) as Adapter<GreenOption>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean = other != null && other is IsSourceAllowedToUseGreenOptionQuery

    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        const val OPERATION_ID: String = "7f4bb3874fbab76eadfe05f62e057ae3693ca48abb13b3f3f8cb78d905c83192"

        // The document has no fragments and no arguments, so serializeVariables has nothing to
        // write.
        val OPERATION_DOCUMENT: String =
                "query isSourceAllowedToUseGreenOption { isSourceAllowedToUseGreenOption }"

        val OPERATION_NAME: String = "isSourceAllowedToUseGreenOption"
    }
}
