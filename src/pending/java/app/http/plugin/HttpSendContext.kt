package app.http.plugin

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HttpSendContext(
    val httpSendSender: Id.f0_2,
    coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * Work started in this scope runs in the context passed to the constructor.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

}
