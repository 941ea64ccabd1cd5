package app.graphql

import app.cart2.FragmentPage

/**
 * Wraps the page fragment together with the response's __typename value.
 */
data class PageInfoHolder(val typeName: String, val fragmentPage: FragmentPage) {
    // Reports the schema's type and field names.
    override fun toString(): String = "Page_info(__typename=$typeName, fragmentPage=$fragmentPage)"
}
