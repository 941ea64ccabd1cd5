/*
 * Wraps android.util.Log: log, debug and track write at debug level, info at info level and
 * trackFailure at warn level, while every throwable method ends in logException, which logs at
 * error level.
 */
package app.logging

import android.util.Log

/**
 * The app's debug log: every call writes one line to logcat under the given tag.
 */
class Logger2 {

    fun log(tag: String, message: String?) {
        // A null message is logged as the text "null".
        Log.d(tag, message.toString())
    }

    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun info(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    fun track(tag: String, message: String?) = log(tag, message)

    fun trackFailure(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }

    fun error(throwable: Throwable) = logException(throwable)

    fun recordException(throwable: Throwable) = logException(throwable)

    fun logKeyNonFatalError(throwable: Throwable) = logException(throwable)

    fun logException(throwable: Throwable) {
        Log.e("Logger2", throwable.message, throwable)
    }
}
