package errors

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.core.Single

/** The message AppTokenInterceptor puts in the reply when the session's token could not be refreshed. */
const val INVALID_GRANT_MESSAGE = "Custom: Unable to refresh user token"

/** Fails the call with [InvalidInputException] when the reply says the token could not be refreshed. */
fun <T : Any> Single<T>.handleErrorInvalidGrant(): Single<T> = map { response ->
    if (response is ApolloResponse<*> && response.errors.orEmpty().any { it.message == INVALID_GRANT_MESSAGE })
        throw InvalidInputException(INVALID_GRANT_MESSAGE)
    response
}
