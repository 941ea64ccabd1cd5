/*
 * Defines a paged GraphQL query for the customer's wallet transfer history. It returns each
 * transfer's id, time, amount, sender, recipient, method and type, plus page info and a total
 * count. The runtime writes both paging variables through serializeVariables() and parses the
 * reply with CustomerAdapter8 into CustomerQueryData3.
 */
package app.graphql

import app.graphql.CustomerQueryData3 as GiftCardsHistoryData
import app.graphql.adapters.CustomerAdapter8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Both paging values are Present, so both keys are always written, and a Present(null) is sent as
 * JSON null.
 */
data class GiftCardsHistoryQuery(
    val currentPage: Optional.Present<Int?>,
    val pageSize: Optional.Present<Int?>
) : Query<GiftCardsHistoryData> {
    override fun name(): String = "giftCardsHistory"

    override fun document(): String =
        "query giftCardsHistory(\$currentPage: Int, \$pageSize: Int) { customer { wallet_transfers(currentPage: \$currentPage, pageSize: \$pageSize) { items { id created_at amount sent_from sent_to method type } page_info { current_page page_size total_pages } total_count } } }"

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GiftCardsHistoryData> = CustomerAdapter8.obj()

    override fun id(): String = "35491d0c428109fcb037ca3fb564719c8b454ed220168966743118be81ca7fe5"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These keys must match the $currentPage and $pageSize names declared in document().
        writer.name("currentPage")
        NullableIntAdapter.present()
            .toJson(writer, customScalarAdapters, currentPage)
        writer.name("pageSize")
        NullableIntAdapter.present()
            .toJson(writer, customScalarAdapters, pageSize)
    }
}
