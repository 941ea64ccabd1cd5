/*
 * Internal record of one FAQ entry with an optional CategoryInfo.
 */
package app.graphql

internal data class Faq(
        val id: Int,
        val title: String,
        val body: String,
        val category: CategoryInfo?

)
