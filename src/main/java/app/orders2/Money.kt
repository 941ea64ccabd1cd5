/*
 * Holds one page of order summaries with its paging numbers and total count.
 */
package app.orders2

class Money(val orders: List<OrderSummary>, val currentPage: Int, val pageSize: Int, val totalPages: Int, val totalCount: Int)
