/*
 * ProductFields aliases ProductWithThumbnail under another name.
 */
package app.cart2

typealias ProductFields = ProductWithThumbnail
