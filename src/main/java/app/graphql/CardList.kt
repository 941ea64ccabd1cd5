/*
 * Holds the customer's cards, where both the list and each entry may be null.
 */
package app.graphql

data class CardList(
    val cards: List<CardInfo?>?
)
