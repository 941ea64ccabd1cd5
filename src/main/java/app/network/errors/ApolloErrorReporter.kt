/*
 * Logs a throwable and turns it into an ErrorInfo that is handed to the callback. There are two
 * entry points. The secondary constructor handles one throwable during construction. accept
 * handles each error an RxJava stream delivers to it as a Consumer. Both entry points first look
 * for an ApolloNetworkException, either the throwable itself or its direct cause, and map it by
 * message phrase. Any other throwable goes to a shared mapper, which differs between the two entry
 * points. The logger is fetched from Koin the first time it is needed.
 */
package app.network.errors

import io.reactivex.rxjava3.functions.Consumer
import app.error.AppError
import app.error.ErrorInfo
import app.error.NoConnectionError
import app.logging.Logger2
import app.util.AppUtils
import app.util.CommonUtils
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Logs Apollo and other errors and passes them to the callback as [ErrorInfo]
 */
class ApolloErrorReporter(private val callback: (ErrorInfo) -> Any?) :
    KoinComponent, Consumer<Throwable> {

    /**
     * Resolved on first log call. The SYNCHRONIZED mode makes the Koin lookup run at most once
     * even if two threads log at the same moment.
     */
    private val lazyLogger =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<Logger2>() }

    /**
     * All the work happens inside the constructor, so the log entry and the callback happen before
     * the instance is returned. This path uses notifyNetworkError and AppUtils.mapToErrorState,
     * while accept uses notifyHttpError and CommonUtils.mapThrowable.
     */
    constructor(throwable: Throwable, callback: (ErrorInfo) -> Any?) : this(callback) {
        lazyLogger.value.logException(throwable = throwable)
        when {
            throwable is ApolloNetworkException -> notifyNetworkError(throwable)
            // Only one level of cause is inspected. An ApolloNetworkException nested deeper is
            // sent to the generic mapper instead.
            throwable.cause is ApolloNetworkException -> notifyNetworkError(throwable.cause as ApolloNetworkException)
            throwable is IOException -> callback(AppUtils.mapToErrorState(exception = throwable))
            else -> callback(AppUtils.mapToErrorState(exception = throwable))
        }
    }

    override fun accept(throwable: Throwable) {
        lazyLogger.value.logException(throwable = throwable)
        when {
            throwable is ApolloNetworkException -> notifyHttpError(throwable)
            throwable.cause is ApolloNetworkException -> notifyHttpError(throwable.cause as ApolloNetworkException)
            throwable is IOException -> callback(CommonUtils.mapThrowable(throwable = throwable))
            else -> callback(CommonUtils.mapThrowable(throwable = throwable))
        }
    }

    /**
     * Checks the exception's own message first, then its cause's message, against two phrases,
     * ignoring case. For example, "failed to execute HTTP call for operation 'Cart'" gives
     * NoConnectionError. A null message makes contains yield null, which is not true, so that
     * check falls through. The fallback AppError takes the own message, else the cause's message,
     * and the result may be null.
     */
    fun notifyHttpError(e: ApolloNetworkException) {
        when {
            e.localizedMessage?.contains(
                other = "Failed to execute http call for operation",
                ignoreCase = true
            ) == true ||
                    e.localizedMessage?.contains(
                        other = "Failed to execute GraphQL http network request",
                        ignoreCase = true
                    ) == true ->
                callback(NoConnectionError())

            e.cause?.localizedMessage?.contains(
                other = "Failed to execute http call for operation",
                ignoreCase = true
            ) == true ||
                    e.cause?.localizedMessage?.contains(
                        other = "Failed to execute GraphQL http network request",
                        ignoreCase = true
                    ) == true ->
                callback(NoConnectionError())

            else -> {
                val message = e.localizedMessage ?: e.cause?.localizedMessage
                callback(AppError(message = message))
            }
        }
    }

    /**
     * Makes the same decision as notifyHttpError, step for step. It is reached only from the
     * constructor.
     */
    fun notifyNetworkError(e: ApolloNetworkException) {
        when {
            e.localizedMessage?.contains(
                other = "Failed to execute http call for operation",
                ignoreCase = true
            ) == true ||
                    e.localizedMessage?.contains(
                        other = "Failed to execute GraphQL http network request",
                        ignoreCase = true
                    ) == true ->
                callback(NoConnectionError())

            e.cause?.localizedMessage?.contains(
                other = "Failed to execute http call for operation",
                ignoreCase = true
            ) == true ||
                    e.cause?.localizedMessage?.contains(
                        other = "Failed to execute GraphQL http network request",
                        ignoreCase = true
                    ) == true ->
                callback(NoConnectionError())

            else -> {
                val message = e.localizedMessage ?: e.cause?.localizedMessage
                callback(AppError(message = message))
            }
        }
    }

    companion object {
        @JvmField
        val cashierKeywords = arrayOf("cashier", "كاشير", "الرمز مطبق بالفعل")
    }
}
