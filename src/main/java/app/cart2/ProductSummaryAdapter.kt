/*
 * ProductSummaryAdapter is another name for ThumbnailAdapter.
 */
package app.cart2

typealias ProductSummaryAdapter = ThumbnailAdapter
