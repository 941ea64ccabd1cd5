/*
 * Holds an error code and its message; toString prints them under the label User_error.
 */
package app.graphql

import shop.input.ErrorCode

data class UserError2(
    val code: ErrorCode,
    val message: String
) {
    override fun toString(): String = "User_error(code=$code, message=$message)"
}
