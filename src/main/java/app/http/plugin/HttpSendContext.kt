/*
 * Wraps a Ktor Sender with a coroutine context so the pair acts as a CoroutineScope.
 */
package app.http.plugin

import io.ktor.client.plugins.Sender
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HttpSendContext(
    val httpSendSender: Sender,
    coroutineContext: CoroutineContext
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = coroutineContext

}
