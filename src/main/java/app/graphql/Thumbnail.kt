/*
 * Holds an image's nullable url and keeps the default data class toString.
 */
package app.graphql

data class Thumbnail(
    val url: String?
)
