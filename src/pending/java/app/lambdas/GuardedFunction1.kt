/*
 * Dispatches on kind, casting the four arguments per branch. Kind 0 reads from a byte source into
 * the given buffer, publishes the count through a shared IntRef and rewrites read failures. Every
 * other kind takes a feedback input, reports it with order details to the view model's tracker,
 * then runs the fourth argument as a follow-up. Wrong argument types fail with ClassCastException
 * only when invoke runs.
 */
package app.lambdas

import androidx.lifecycle.viewModelScope
import com.app.core.models.AppOrderDetails
import com.app.features.orderdetails.OrderDetailsState
import com.app.features.orderdetails.OrderDetailsViewModel
import com.dalderel.magentocore.CategorySection
import common.OrderStateUpdate
import feedback.FeedbackInput
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import orderstate.OrderLoaded
import orderstate.OrderState
import orderstatus.OrderStatusViewModel
import requests.RequestData
import sources.ByteSource
import timeouts.TimeoutErrors
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class GuardedFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(src: Any?): Any? {
        when (kind) {
            0 -> {
                val channel: ReadableByteChannel = second as ByteSource
                val context = fourth as CoroutineContext
                val buffer = src as ByteBuffer
                val read: Int
                try {
                    read = channel.read(buffer)
                } catch (cause: Throwable) {
                    // context.job or getCancellationException can throw, when the context has no
                    // job or the job is still active; runCatching turns that into null so the read
                    // failure is kept.
                    var error = cause
                    // A cancelled job reports its own cancellation instead of the read failure.
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    if (cancellation != null) {
                        error = cancellation
                    }
                    // Only a SocketTimeoutException is wrapped together with the request data; any
                    // other error is rethrown as is.
                    throw if (error is SocketTimeoutException) TimeoutErrors.socketTimeout(third as RequestData, error) else error
                }
                (first as Ref.IntRef).element = read
            }
            1 -> {
                val feedback = src as FeedbackInput
                val viewModel = first as OrderStatusViewModel
                val tracker = viewModel.tracker
                val details = second as AppOrderDetails
                val orderDate = details.orderDate
                val summary = (third as OrderLoaded).summary
                val orderNumber = details.orderNumber
                val isElectronics = details.orderType == CategorySection.Electronics
                val comment = feedback.comment
                tracker.trackFeedback(orderDate, orderNumber, summary.orderId, feedback.rating, comment, isElectronics)
                // The fourth argument supplies the state, which OrderStateUpdate posts on the view
                // model's work context.
                val orderState = (fourth as Function0<*>).invoke() as OrderState
                viewModel.viewModelScope.launch(viewModel.workContext, block = OrderStateUpdate(viewModel, orderState, null))
            }
            else -> {
                val feedback = src as FeedbackInput
                val viewModel = first as OrderDetailsViewModel
                val tracker = viewModel.tracker
                val details = second as AppOrderDetails
                val orderDate = details.orderDate
                val orderId = (third as OrderDetailsState.LoadingDataSuccess).orderId
                val isElectronics = details.orderType == CategorySection.Electronics
                val comment = feedback.comment
                // Unlike kind 1, the order number comes from the view model and the id comes from
                // a LoadingDataSuccess state.
                tracker.trackFeedback(orderDate, viewModel.orderNumber, orderId, feedback.rating, comment, isElectronics)
                (fourth as Function0<*>).invoke()
            }
        }
        // Every branch returns Unit; the follow-up's result is dropped.
        return Unit
    }
}
