/*
 * ApolloException subclass with two constructors: one takes a message and a code, and passes only
 * the message on with no cause; the other takes a message and a cause.
 */
package app.error3

import com.apollographql.apollo3.exception.ApolloException

class AppException : ApolloException {
    constructor(message: String, code: Int) : super(message, null)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
