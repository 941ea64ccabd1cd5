package app.lambdas

import io.ktor.http.content.ChannelWriterContent as ChannelWriterBody
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.utils.io.WriterScope as F_2

class ChannelCopySuspend(
    val body: OutgoingBody,
) : suspend (F_2) -> Unit {
    /**
     * Only ChannelWriterBody is accepted. Any other body throws ClassCastException.
     */
    override suspend fun invoke(session: F_2) {
        val writerBody = body as ChannelWriterBody
        writerBody.writeTo(session.channel)
    }
}
