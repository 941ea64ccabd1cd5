/*
 * Adds a kind-based dispatch to CallbackDispatcher for one-argument callbacks. A few kinds are
 * handled here, with target and the argument cast to the types each kind expects, and every other
 * kind falls through to invoke(p1).
 */
package app.map

import app.cache2.CacheEntry
import app.checkout.DatabaseConnection
import androidx.sqlite.SQLiteConnection as SqliteConnection
import app.storage.DatabaseHolder
import app.storage.ErrorCallback
import app.storage.InvalidationConfig
import app.net.util.UriEncoder
import app.task.DeferredCall
import io.ktor.utils.io.k_2
import java.io.IOException
import java.util.concurrent.Callable

    fun CallbackDispatcher.invokeLib(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val charAt = p1 as Byte
                val sb = target as StringBuilder
                // Byte 32 is the space character and is written as %20. Bytes in either the
                // unreserved or the reserved set are appended as their character, and all others
                // go through UriEncoder.encodeByte.
                if (charAt == 32.toByte()) {
                    sb.append("%20")
                } else if (UriEncoder.unreservedBytes.contains(charAt) || UriEncoder.reservedBytes.contains(
                        charAt
                    )
                ) {
                    sb.append(charAt.toChar())
                } else {
                    sb.append(UriEncoder.encodeByte(charAt))
                }
                return Unit
            }

            10 -> {
                val exception = p1 as IOException
                (target as CacheEntry).failed = true
                return Unit
            }

            12 -> {
                val th = p1 as Throwable?
                if (th != null && !(target as k_2).l()) {
                    target.a(th)
                }
                return Unit
            }

            24 -> {
                val connection = p1 as DatabaseConnection
                (target as DatabaseHolder).database = connection
                return Unit
            }

            25 -> {
                val processor = p1 as InvalidationConfig
                return (target as ErrorCallback).handleConfig(processor)
            }

            26 -> {
                val it4 = p1 as SqliteConnection
                // The connection argument is unused; the result is whatever the deferred callable
                // returns.
                return ((target as DeferredCall).callable as Callable<*>).call()
            }
        }
        return invoke(p1)
    }
