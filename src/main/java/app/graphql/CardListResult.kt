/*
 * Query response data whose customer holds the card list, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CardListResult(
    val customer: CardList?
) : Query.Data
