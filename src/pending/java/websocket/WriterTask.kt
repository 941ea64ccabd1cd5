/*
 * Runs one step of a WebSocket connection's background work, chosen by which constructor built it.
 * Mode 0 writes one frame, returning 0 when writeOneFrame reports true and -1 otherwise, and fails
 * the connection on IOException. Mode 1 cancels the connection's call and returns -1.
 */
package websocket

import java.io.IOException

import tasks.Task

/**
 * Used by [WebSocketConnection] to initiate writing of data and to
 * close the underlying WebSocket connection.
 */
internal class WriterTask : Task {

  private val mode: Int
  private val connection: WebSocketConnection

  constructor(connection: WebSocketConnection) : super("${connection.name} writer", true) {
    this.mode = 0
    this.connection = connection
  }

  constructor(name: String, connection: WebSocketConnection) : super(name, true) {
    this.mode = 1
    this.connection = connection
  }

  override fun runOnce(): Long {
    when (mode) {
      0 -> {
        val connection = connection
        return try {
          if (connection.writeOneFrame()) {
            0L
          } else {
            -1L
          }
        } catch (e: IOException) {
          connection.failWebSocket(e, null)
          -1L
        }
      }
      else -> {
        val call = connection.call!!
        call.cancel()
        return -1L
      }
    }
  }
}
