/*
 * Holds a nullable creation time, and toString prints it under the wire name created_at.
 */
package app.graphql

data class ChangeCustomerPassword(
    val createdAt: String?
) {
    override fun toString(): String = "ChangeCustomerPassword(created_at=$createdAt)"
}
