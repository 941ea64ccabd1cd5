/*
 * Periodically sends a WebSocket ping and fails the connection when the previous ping got no pong.
 * Under the connection lock it skips failed or writerless connections, records whether a pong is
 * still awaited, bumps pongCount and marks a new wait. The write or the failure happens outside
 * the lock. Every path returns sendPingIntervalNanos as the next delay.
 */
package websocket

import java.io.IOException
import java.net.SocketTimeoutException

import okio.ByteString
import tasks.Task

internal class PingTask(
    name: String,
    private val connection: WebSocketConnection,
    private val sendPingIntervalNanos: Long
) : Task(name, true) {
    override fun runOnce(): Long {
        // Stays -1 unless the prior ping is still awaiting its pong.
        var failedPing = -1
        lateinit var writerRef: FrameWriter
        synchronized(connection) {
            if (connection.failed) return sendPingIntervalNanos

            if (connection.frameWriter == null) {
                return sendPingIntervalNanos
            }
            if (connection.awaitingPong) failedPing = connection.pongCount
            connection.pongCount++
            connection.awaitingPong = true
            writerRef = connection.frameWriter!!
        }
        if (failedPing != -1) {
            connection.failWebSocket(
                SocketTimeoutException("sent ping but didn't receive pong within ${connection.interval}ms (after ${failedPing - 1} successful ping/pongs)"),
                null
            )
        } else {
            try {
                // opcode 9 is a ping frame
                writerRef.writeControlFrame(9, ByteString.EMPTY)
            } catch (e: IOException) {
                connection.failWebSocket(e, null)
            }
        }
        return sendPingIntervalNanos
    }
}
