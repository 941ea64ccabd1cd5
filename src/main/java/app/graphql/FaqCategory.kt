/*
 * Internal record pairing a FAQ category id with its title.
 */
package app.graphql

internal data class FaqCategory(
        val id: Int,
        val title: String

)
