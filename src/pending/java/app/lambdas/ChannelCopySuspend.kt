package app.lambdas

import content.ChannelWriterBody
import content.OutgoingBody
import io.ktor.utils.io.F_2

class ChannelCopySuspend(
    val body: OutgoingBody,
) : suspend (F_2) -> Unit {
    /**
     * Only ChannelWriterBody is accepted. Any other body throws ClassCastException.
     */
    override suspend fun invoke(session: F_2) {
        val writerBody = body as ChannelWriterBody
        writerBody.writer.invoke(session.a)
    }
}
