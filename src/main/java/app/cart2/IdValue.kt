/*
 * Holds one non-null String id, unlike the nullable Double wrappers nearby.
 */
package app.cart2

data class IdValue(
    val id: String
)
