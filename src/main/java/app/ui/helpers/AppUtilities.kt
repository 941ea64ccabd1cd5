/*
 * Groups helpers exposed as Java statics, plus a small instance wrapper that prints to either a
 * PrintStream or a PrintWriter. The helpers cover drawable tinting and color lookup, restarting at
 * the splash screen, back-press callbacks, key-event conversion for Compose, WorkManager ids,
 * merging cached and network HTTP headers, and routing undeliverable RxJava errors. mergeHeaders
 * relies on isEndToEndHeader to tell hop-by-hop headers apart. onUnhandledError reads the handler
 * set through errorHandler, which is stored in RxJavaPlugins rather than in this class.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.KeyEvent
import com.app.features.splash.SplashActivity
import java.io.PrintStream
import java.io.PrintWriter
import java.io.Serializable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.QueueOverflowException
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.analytics.ScreenTracking
import app.logging.Logger2
import okhttp3.Headers
import androidx.compose.ui.input.key.Key

/**
 * Pairs an output target with kind: 0 means the target is a PrintStream, and any other value means
 * a PrintWriter; nothing checks the pairing at construction.
 */
class AppUtilities(
    @JvmField val target: Any,
    @JvmField val kind: Int
) {
    /**
     * Prints the value's string form and returns this wrapper so calls can be chained.
     */
    fun print2(value: Serializable): AppUtilities {
        // The cast runs on every call, so a target that does not match kind throws
        // ClassCastException only when printing.
        when (kind) {
            0 -> (target as PrintStream).print(value)
            else -> (target as PrintWriter).print(value)
        }
        return this
    }

    companion object {
        // RxJava's own plugin hook, so the handler TheApp sets also gets the library's undeliverable errors.
        @JvmStatic
        var errorHandler: Consumer<in Throwable>?
            get() = RxJavaPlugins.getErrorHandler()
            set(value) = RxJavaPlugins.setErrorHandler(value)

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        @JvmStatic
        fun openSplash(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = 268468224
            // Because the flags open a new task and clear the old one, a non-activity Context can
            // start this, and the splash screen ends up as the only activity.
            context.startActivity(intent)

        }

        @JvmStatic
        fun observeEvents(
            dispatcher: OnBackPressedDispatcher,
            lifecycleOwner: LifecycleOwner?,
            onEvent: (Any?) -> Unit
        ) {
            // The callback is enabled from the start, and onEvent receives the callback object as
            // its argument; with a non-null owner the callback follows that owner's lifecycle,
            // while with null it stays until removed.
            dispatcher.addCallback(lifecycleOwner, true, onEvent)
        }

        /**
         * Combines two header sets: entries of [cachedHeaders] are kept unless they are
         * "Warning 1xx" headers or end-to-end headers present in [networkHeaders]; end-to-end
         * headers of [networkHeaders] other than the content headers are added.
         */
        @JvmStatic
        fun mergeHeaders(
            cachedHeaders: Headers,
            networkHeaders: Headers
        ): Headers {
            val builder = Headers.Builder()
            var i = 0
            val cachedSize = cachedHeaders.size
            // First pass: copies the cached headers that survive. Content-Length, Content-Encoding
            // and Content-Type always come from the cache, because the second pass never adds
            // them.
            while (i < cachedSize) {
                val name: String = cachedHeaders.name(i)
                val value: String = cachedHeaders.value(i)
                // Example: cached "Content-Type: text/html", "ETag: a", "Warning: 110 x"; network
                // "ETag: b", "Connection: close". The Warning is dropped for starting with 1,
                // cached ETag is dropped since the network has one, and the result is
                // Content-Type: text/html, ETag: b.
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1", false))
                    && ("Content-Length".equals(name, ignoreCase = true)
                        || "Content-Encoding".equals(name, ignoreCase = true)
                        || "Content-Type".equals(name, ignoreCase = true)
                        || !isEndToEndHeader(name)
                        || networkHeaders[name] == null)
                ) {
                    // addUnsafeNonAscii accepts values with non-ASCII characters instead of
                    // rejecting them.
                    builder.addUnsafeNonAscii(
                        name,
                        value
                    )
                }
                i++
            }
            i = 0
            val networkSize = networkHeaders.size
            // Second pass: adds network end-to-end headers, so hop-by-hop ones such as Connection
            // never reach the result.
            while (i < networkSize) {
                val name: String = networkHeaders.name(i)
                if (!"Content-Length".equals(name, ignoreCase = true)
                    && !"Content-Encoding".equals(name, ignoreCase = true)
                    && !"Content-Type".equals(name, ignoreCase = true)
                    && isEndToEndHeader(name)
                ) {
                    builder.addUnsafeNonAscii(
                        name,
                        networkHeaders.value(i)
                    )
                }
                i++
            }
            return builder.build()
        }

        @JvmStatic
        fun WorkSpec.toModel(): WorkGenerationalId {
            // Keeps only the id and generation, which together identify one run of the work.
            return WorkGenerationalId(id, generation)
        }

        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            // A plain ColorDrawable becomes a single-color list; a null drawable falls through
            // every check to null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // The version check comes first because ColorStateListDrawable exists only from API
            // 29.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        /**
         * Adds an observer to [lifecycle] that is bound to the logging service and screen name.
         */
        @JvmStatic
        fun bindLogging(loggingService: Logger2, screenName: String?, lifecycle: Lifecycle) {
            // Delegates entirely; a null screenName is passed through unchanged.
            ScreenTracking.trackScreen(loggingService, screenName, lifecycle)
        }

        @JvmStatic
        fun onUnhandledError(throwable: Throwable?) {
            // Follows RxJava's onError routing.
            var error: Throwable? = throwable
            val handler = errorHandler
            if (error == null) {
                // A null error is replaced with a NullPointerException, so the handler never gets
                // null.
                error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
            } else if (error !is OnErrorNotImplementedException
                && error !is MissingBackpressureException && error !is QueueOverflowException
                && error !is IllegalStateException && error !is NullPointerException
                && error !is IllegalArgumentException && error !is CompositeException
            ) {
                // Known bug-type errors pass through as they are, and anything else is wrapped to
                // mark it as undeliverable.
                error = UndeliverableException(error)
            }
            if (handler != null) {
                try {
                    handler.accept(error)
                    // Returning here means the thread's uncaught handler is reached only if no
                    // handler is set or the handler throws.
                    return
                } catch (n: Throwable) {
                    n.printStackTrace()
                    val thread = Thread.currentThread()
                    // A throwing handler has its own failure reported first; control then falls
                    // through, so the original error is reported as well.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, n)
                }
            }
            error.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        @JvmStatic
        fun toComposeKey(nativeKeyEvent: KeyEvent): Long {
            // Wraps the Android key code in a Compose Key and returns that Key's Long code.
            return Key(nativeKeyEvent.keyCode).keyCode
        }

        @JvmStatic
        fun keyActionType(nativeKeyEvent: KeyEvent): Int {
            // Other actions, such as ACTION_MULTIPLE, map to 0.
            return when (nativeKeyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2 // Key press
                KeyEvent.ACTION_UP -> 1 // Key release
                else -> 0 // Any other action
            }

        }

        /**
         * Tells whether a header is end-to-end, that is not a hop-by-hop header.
         *
         * @param name header name
         * @return `true` if the header is not one of the hop-by-hop headers
         */
        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
    // Matching ignores case, so "connection" or "TE" give false and "ETag" gives true; only these
    // eight names count as hop-by-hop.
    return !("Connection".equals(name, ignoreCase = true) ||
            "Keep-Alive".equals(name, ignoreCase = true) ||
            "Proxy-Authenticate".equals(name, ignoreCase = true) ||
            "Proxy-Authorization".equals(name, ignoreCase = true) ||
            "TE".equals(name, ignoreCase = true) ||
            "Trailers".equals(name, ignoreCase = true) ||
            "Transfer-Encoding".equals(name, ignoreCase = true) ||
            "Upgrade".equals(name, ignoreCase = true))
        }
    }
}
