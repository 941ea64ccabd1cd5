/*
 * Describes the fetchUserPointsHistory query, which reads one page of the customer's
 * points_history items together with page_info, and parses the reply with CustomerDataAdapter into
 * GetRewardPoints. The only variable, currentPage, is typed Optional.Present, so it is always
 * written. Because this is a data class, two queries for the same page are equal.
 */
package app.graphql

import app.graphql.adapters.CustomerDataAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchUserPointsHistoryQuery(
    val currentPage: Optional.Present<Int?>
) : Query<GetRewardPoints> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * Because currentPage is Optional.Present, the key is always sent: Optional.Present(2) writes
     * "currentPage": 2 and Optional.Present(null) writes "currentPage": null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("currentPage")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, currentPage)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GetRewardPoints> = CustomerDataAdapter.obj(false) as Adapter<GetRewardPoints>

    companion object {
        const val OPERATION_ID: String =
            "fbd40d401a98541aaad5d156d06955accd0b16ed69397b873f210d5889f76f10"

        const val OPERATION_NAME: String = "fetchUserPointsHistory"
        // The $currentPage variable name in this document must match the key written in
        // serializeVariables.
        const val OPERATION_DOCUMENT: String =
                "query fetchUserPointsHistory(\$currentPage: Int) { customer { points_history(currentPage: \$currentPage) { items { action created_at id points reason } page_info { current_page total_pages page_size } } } }"
    }
}
