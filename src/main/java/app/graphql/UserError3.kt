/*
 * Pairs an ErrorCode with its message; toString labels it User_error.
 */
package app.graphql

import shop.input.ErrorCode

data class UserError3(
    val code: ErrorCode,
    val message: String,
) {
    override fun toString(): String = "User_error(code=$code, message=$message)"
}
