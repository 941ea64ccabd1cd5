/*
 * Pumps a byte source into a writer session in a loop. On each pass the session's a gets a kind 0
 * GuardedFunction1, which reads into a buffer and stores the byte count in an IntRef that this
 * loop checks.
 */
package app.lambdas

import io.ktor.utils.io.B_2
import io.ktor.utils.io.F_2
import kotlinx.coroutines.isActive
import requests.RequestData
import sources.ByteSource
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ChannelPumpSuspend(
    val source: ByteSource,
    val sourceContext: CoroutineContext,
    val sinkParam: RequestData,
) : suspend (F_2) -> Unit {
    // Copies the source into the session's channel until the source ends, closes or the context stops.
    override suspend fun invoke(session: F_2) {
        // use closes the source when the loop ends or throws.
        source.use { channel ->
            val bytesRead = Ref.IntRef()
            // The count starts at 0, so an open source in an active context gets at least one
            // read; a read of -1 at end of stream ends the loop.
            while (channel.isOpen && sourceContext.isActive && bytesRead.element >= 0) {
                B_2.a(session.a, GuardedFunction1(bytesRead, channel, sinkParam, sourceContext, 0))
                (session.a as io.ktor.utils.io.k_2).h()
            }
        }
    }
}
