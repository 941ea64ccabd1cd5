/*
 * Paging counters that describe one page of a product listing.
 */
package com.app.core.models

data class PageInfo(val currentPage: Int, val pageSize: Int, val totalPages: Int, val totalProductsCount: Int)
