/*
 * A coroutine exception handler that logs each uncaught exception except cancellation, maps it to
 * an ErrorInfo and passes it to onResult. Apollo network exceptions, on the exception itself or
 * its cause, go through toNetworkError. Everything else is first matched against known server
 * message phrases, in order, and the first match wins. If no phrase matches, or a CartError lacks
 * a cashier keyword, the elvis falls through to checks on the exception type. onResult receives
 * exactly one result for each exception that is not a cancellation.
 */
package app.network.errors

import app.error.AppError
import app.error.CashierReferralError
import app.error.ErrorInfo
import app.error.InvalidCredentialsError
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.SessionExpiredError
import app.error.ServiceUnavailableError
import app.error2.CartCheckoutError
import app.error2.CartError
import app.exception.ServiceUnavailableException
import app.logging.Logger2
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException
import java.net.UnknownHostException
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Maps uncaught coroutine exceptions to [ErrorInfo] results
 */
class ApolloExceptionHandler(private val onResult: (ErrorInfo) -> Unit) : CoroutineExceptionHandler, KoinComponent {

    /**
     * Koin lookup deferred to the first logged exception and performed at most once.
     */
    private val lazyLogger =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get<Logger2>()
        }
    /**
     * Registers under the standard handler key, so the coroutine machinery finds this handler in a
     * context.
     */
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        // Cancellation is a normal way for a coroutine to end, so it is neither logged nor
        // reported.
        if (exception is java.util.concurrent.CancellationException) {
            return
        }
        lazyLogger.value.logException(throwable = exception)
        val error = when {
            exception is ApolloNetworkException -> exception.toNetworkError()
            exception.cause is ApolloNetworkException ->
                (exception.cause as ApolloNetworkException).toNetworkError()

            else -> {
                // A missing message becomes "", so every phrase check simply fails and the
                // type-based checks decide.
                val errorMessage = exception.localizedMessage ?: ""
                (when {
                    // Order matters: the first matching phrase decides. For example, "A customer
                    // with the same email address already exists." matches this branch's neighbour
                    // three steps down and gives CUSTOMER_EXISTS.
                    errorMessage.contains(
                        other = "Invalid username or password",
                        ignoreCase = true
                    ) -> InvalidCredentialsError

                    errorMessage.contains(
                        other = "The password token is mismatched. Reset and try again.",
                        ignoreCase = true
                    ) -> AppError.PASSWORD_TOKEN_MISMATCH

                    errorMessage.contains(
                        other = "Cannot reset the customer's password",
                        ignoreCase = true
                    ) -> AppError.CANNOT_RESET_PASSWORD

                    errorMessage.contains(
                        other = "customer with the same email address already exists",
                        ignoreCase = true
                    ) -> AppError.CUSTOMER_EXISTS

                    errorMessage.contains(
                        other = "is not a valid email address",
                        ignoreCase = true
                    ) -> AppError.INVALID_EMAIL

                    errorMessage.contains(
                        other = "Unable to resolve host",
                        ignoreCase = true
                    ) -> NoConnectionError()

                    errorMessage.contains(
                        other = "A customer with the same phone number already exists",
                        ignoreCase = true
                    ) -> AppError.PHONE_EXISTS

                    // A CartError whose message contains any cashier keyword, ignoring case,
                    // becomes a CashierReferralError carrying the message and the error category.
                    // Otherwise null hands it to the type checks below, where it becomes a
                    // MagentoThrowableError.
                    exception is CartError ->
                        if (cashierKeywords.any {
                                errorMessage.contains(other = it, ignoreCase = true)
                            }) {
                            CashierReferralError(errorMessage, exception.errorCategory)
                        } else {
                            null
                        }

                    else -> null
                }) ?: when {
                    // Type checks run top to bottom. UnknownHostException is an IOException, so it
                    // would give the same NoConnectionError further down as well. CartError is
                    // tested before the IOException checks.
                    exception is UnknownHostException -> NoConnectionError()
                    exception.cause is UnknownHostException -> NoConnectionError()
                    exception is CartError -> MagentoThrowableError(error = exception)
                    exception is CartCheckoutError || exception.cause is CartCheckoutError ->
                        SessionExpiredError

                    exception is IOException -> NoConnectionError()
                    exception.cause is IOException -> NoConnectionError()
                    exception is ServiceUnavailableException ->
                        ServiceUnavailableError

                    else -> AppError(message = exception.localizedMessage)
                }
            }
        }
        // Called synchronously, on whatever thread invoked handleException.
        onResult(error)
    }

    companion object {
        @JvmField
        val cashierKeywords = arrayOf("cashier", "كاشير", "الرمز مطبق بالفعل")

        /**
         * Picks one message, the exception's own or else its cause's, before matching. So an own
         * message "timeout" with a cause "Failed to execute http call for operation" gives
         * AppError("timeout"), whereas ApolloErrorReporter would check the cause as well.
         */
        fun ApolloNetworkException.toNetworkError(): ErrorInfo {
            val errorMessage = localizedMessage ?: cause?.localizedMessage
            if (errorMessage?.contains(
                    other = "Failed to execute http call for operation",
                    ignoreCase = true
                ) == true ||
                errorMessage?.contains(
                    other = "Failed to execute GraphQL http network request",
                    ignoreCase = true
                ) == true
            ) {
                return NoConnectionError()
            }
            return AppError(message = errorMessage)
        }
    }
}
