/*
 * Builds the getFlashSale query, which takes no variables and reads every flashsale_offers entry,
 * aliased as response, with its title, timezone-adjusted start and end times and link fields.
 * ResponseListAdapter parses the list.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.ResponseListAdapter

class GetFlashSaleQuery : Query2 {

    override val operationId = "8d9fde68a99cea2203e1dbe40cd806a18ba96c7dcd8aa6d2c64c482ab9d97f04"

    override val queryDocument = "query getFlashSale { response: flashsale_offers { title flash_sale_start_time_timezone_adjusted flash_sale_end_time_timezone_adjusted link_object_url_key link_type } }"

    override fun name(): String = "getFlashSale"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(ResponseListAdapter, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The query has no variables, so all instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Compares only runtime classes, so any two GetFlashSaleQuery instances are equal.
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
