/*
 * Holds the image URL of a thumbnail, which may be null.
 */
package app.cart2

data class Thumbnail(val url:String?)
