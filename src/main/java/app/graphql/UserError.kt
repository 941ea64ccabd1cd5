/*
 * Holds a single error message string, printed under the label User_error.
 */
package app.graphql

data class UserError(
    val message: String
) {
    override fun toString(): String = "User_error(message=$message)"
}
