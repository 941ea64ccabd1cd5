/*
 * Holds the code of one stock source.
 */
package app.cart2

data class StockSource(
    val sourceCode: String
) {
    override fun toString(): String = "Stock_source(source_code=$sourceCode)"
}
