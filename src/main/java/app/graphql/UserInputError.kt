/*
 * Pairs an error code with its message; neither may be null.
 */
package app.graphql

import shop.input.ErrorCode

data class UserInputError(
  val code: ErrorCode,
  val message: String
)
