/*
 * Builds the getRateCriteria query, which takes no variables and reads the criteria_id and name of
 * each entry. RateCriteriaListAdapter parses the result.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.RateCriteriaListAdapter

class GetRateCriteriaQuery : Query2 {

    override val operationId = "a735088a2c2c4f4f536cd8f4b6d27df37fce1393ed51b0121b1628b6ec2f60cf"

    override val queryDocument = "query getRateCriteria { getRateCriteria { criteria_id name } }"

    override fun name(): String = "getRateCriteria"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(RateCriteriaListAdapter, false)
    }

    /**
     * Left empty because the document declares no variables.
     */
    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The query has no variables, so all instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    /**
     * Hashes only the class, to match equals.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
