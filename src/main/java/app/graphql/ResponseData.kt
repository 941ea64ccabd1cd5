/*
 * Holds an installment response, which may be null.
 */
package app.graphql

data class ResponseData(
    val response: InstallmentResponse?
)
