/*
 * Adapts an outgoing body into a suspend block that a channel writer coroutine runs.
 */
package app.lambdas

import io.ktor.http.content.ChannelWriterContent as ChannelWriterBody
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.utils.io.WriterScope

class ChannelCopySuspend(
    val body: OutgoingBody,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(session: WriterScope) {
        // A body that is not a channel-writer body fails here with ClassCastException.
        val writerBody = body as ChannelWriterBody
        writerBody.writeTo(session.channel)
    }
}
