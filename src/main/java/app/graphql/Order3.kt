/*
 * Holds an order's stock source; toString prints it as Order(stock_source=...).
 */
package app.graphql

data class Order3(val stockSource: StockSource) {
    override fun toString(): String = "Order(stock_source=$stockSource)"
}
