/*
 * Runs a ClientRequest asynchronously through a call factory and suspends until the callback
 * resumes with the raw response. The request is built by AppUtilities, a call is created with
 * callFactory.b and enqueued through FirebasePerfOkHttpClient. The raw response is converted to a
 * ClientResponse for block and is closed by use once block finishes.
 */
package app.network.client

import app.ui.helpers.AppUtilities
import app.ui.helpers.buildRequest
import app.ui.helpers.buildResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ClientRequest
import net.sydalor.ClientResponse
import Wg.D_2
import Wg.L_2

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: D_2) {
    suspend fun <T> execute(
        clientRequest: ClientRequest,
        block: suspend (ClientResponse) -> T?
    ): T? {
        val request = AppUtilities.buildRequest(clientRequest = clientRequest)
        val call = callFactory.b(request)
        return suspendCancellableCoroutine<L_2> { cont ->
            // The callback resumes the continuation and cancels the call when the coroutine is cancelled
            val callback = ContinuationCallback(call, cont)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            cont.invokeOnCancellation(callback)
        }.use { clientResponse ->
            block(AppUtilities.buildResponse(response = clientResponse))
        }
    }
}
