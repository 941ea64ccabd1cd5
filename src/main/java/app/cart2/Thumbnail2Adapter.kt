/*
 * Thumbnail2Adapter is another name for UrlAdapter3, the same type.
 */
package app.cart2

typealias Thumbnail2Adapter = UrlAdapter3
