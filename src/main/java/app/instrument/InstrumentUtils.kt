/*
 * Gathers stateless helpers in a companion object: emulator checks based on build strings and
 * battery state, theme attribute lookups, immutable list and map copies, packing two non-negative
 * ints into one long, navigation type resolution, TLS name mapping and dialog button lookup.
 * checkTerminated and drainLoop work as a pair to move values from a queue into an RxJava
 * Observer. drainLoop polls values and hands each one to the QueueDrainObserver's accept. At every
 * step, checkTerminated decides whether cancellation, an error or completion ends the loop. The
 * abstract class itself only adds failure and result callbacks on top of ResultListener.
 */
package app.instrument

import android.content.Context
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import app.callback.ResultListener
import app.callback.ResultPayload
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.QueueDrainObserver
import io.reactivex.rxjava3.operators.SimplePlainQueue
import io.reactivex.rxjava3.operators.SimpleQueue
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.TlsVersion
import org.xmlpull.v1.XmlPullParserException

abstract class InstrumentUtils : ResultListener {

    companion object {

        /** A progress spinner centred in its box (the default colour stands for the theme's progress indicator). */
        @Composable
        fun showTextSeparator(modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor) {
            // Box centres its single child, so the spinner sits in the middle of whatever size the
            // modifier gives the box.
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = color)
            }
        }

        //Emulator checker
        @JvmStatic
        fun isEmulator(): Boolean {
            // Returns true as soon as any one check matches; the BRAND and DEVICE check only
            // counts when both start with generic. It needs no context and does no I/O.
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT
        }

        @JvmStatic
        suspend fun isEmulatorSuspend(context: Context): Boolean {
            val knownEmulatorValues = listOf(
                "generic", "unknown", "google_sdk", "Emulator",
                "Android SDK built for x86", "Genymotion", "virtual"
            )

            val buildValues = listOf(
                Build.FINGERPRINT,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.BRAND,
                Build.PRODUCT,
                Build.DEVICE,
                Build.HARDWARE
            )

            // Every listed build value is tested against every marker as a case-insensitive
            // substring, which is broader than the prefix and exact checks in isEmulator; for
            // example, a MODEL of "My Virtual Phone" matches "virtual".
            if (buildValues.any { buildValue ->
                    knownEmulatorValues.any { emulatorValue -> buildValue.contains(emulatorValue, ignoreCase = true) }
                }
            ) {
                return true
            }

            withContext(Dispatchers.IO) {
            }

            // Reached only when no build value matched. A charge counter of zero or below counts
            // as an emulator, so a device that reports no usable counter is flagged as well.
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

            if (chargeCounter <= 0) {
                return true
            }

            return false
        }

        @JvmStatic
        fun isFacebookStackFrame(element: StackTraceElement): Boolean {
            // Matching is by package prefix only, so any class under either prefix counts,
            // including nested and generated classes.
            return element.className.startsWith("com.facebook")
                    || element.className.startsWith("com.meta")
        }

        @JvmStatic
        fun hasFacebookStackFrame(thread: Thread): Boolean {
            // Walks frames from the top of the stack, and the first Facebook or Meta frame found
            // decides the result. Click and touch handlers in the two appevents packages are
            // passed over so the scan can continue deeper. For example, a stack whose only such
            // frame is a codeless onClick returns false.
            val stackTraceElements = thread.stackTrace
            if (stackTraceElements != null) {
                for (stackTraceElement in stackTraceElements) {
                    if (isFacebookStackFrame(stackTraceElement)) {
                        if (stackTraceElement.className.startsWith("com.facebook.appevents.codeless") ||
                            stackTraceElement.className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            // Click and touch handlers of these packages are skipped
                            if (stackTraceElement.methodName.startsWith("onClick") ||
                                stackTraceElement.methodName.startsWith("onItemClick") ||
                                stackTraceElement.methodName.startsWith("onTouch")
                            ) {
                                continue
                            }
                            return true
                        }
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, @AttrRes attribute: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so a reference attribute is followed to its final value. Null
            // means the theme does not define the attribute.
            return if (context.theme.resolveAttribute(attribute, typedValue, true)) {
                typedValue
            } else {
                null
            }
        }

        @JvmStatic
        fun getThemeBoolean(context: Context, @AttrRes attribute: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveThemeAttribute(context, attribute)
            // Falls back to the default both when the attribute is missing and when it resolves to
            // a non-boolean type such as a dimension. Otherwise, any non-zero data reads as true.
            if (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) {
                return defaultValue
            }
            return typedValue.data != 0
        }

        @JvmStatic
        fun getThemeAttributeOrThrow(attributeId: Int, context: Context, callingClass: String): TypedValue {
            val value = resolveThemeAttribute(context, attributeId)

            if (value == null) {
                // The resource name is looked up only on this failure path, and the message names
                // the calling class so the theme problem can be traced.
                val formattedMessage = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme."
                            + " You can either set the attribute in your theme or update your theme to"
                            + " inherit from Theme.MaterialComponents (or a descendant).",
                    callingClass,
                    context.resources.getResourceName(attributeId)
                )

                throw IllegalArgumentException(formattedMessage)
            }

            return value
        }

        @JvmStatic
        fun fail(message: String) {
            // Always throws, but it is declared to return Unit rather than Nothing, so the
            // compiler does not treat code after a call as unreachable.
            throw IllegalArgumentException(message)
        }

        @Suppress("unused")
        @JvmStatic
        fun unmodifiableListCopy(src: List<Any?>): List<Any?> {
            // Copies src so that later changes to it are not seen. Sizes 0 and 1 use Kotlin's
            // compact read-only lists, and larger sizes wrap an ArrayList copy in an unmodifiable
            // view.
            return when (src.size) {
                0 -> emptyList()
                1 -> listOf(src.first())
                else -> Collections.unmodifiableList(ArrayList<Any?>(src))
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun unmodifiableMapCopy(src: Map<Any?, Any?>): Map<Any?, Any?> {
            // Same approach as the list copy. The LinkedHashMap keeps the iteration order of src,
            // and a single entry becomes a singleton map.
            return when (src.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = src.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(src))
            }
        }

        // Pack start/end into a single long. High bits for start and low bits for end.
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Both ends must be non-negative, so each fits in 31 bits and the packed long stays
            // non-negative; a violation throws IllegalArgumentException.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // Example: start 3 and end 5 give 3 shl 32, which is 12884901888, or 5, for a result
            // of 12884901893.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @Throws(XmlPullParserException::class)
        @JvmStatic
        fun resolveType(
            value: TypedValue,
            type: NavType<*>?,
            fallbackType: NavType<*>,
            name: String,
            fallbackTypeName: String
        ): NavType<*> {
            // A declared type passes only if it is the very same instance as the fallback, since
            // the test is by identity. Any other non-null type throws with the raw data in the
            // message, and a null type resolves to the fallback.
            if (type != null && type !== fallbackType) {
                throw XmlPullParserException("Type is $name but found $fallbackTypeName: ${value.data}")
            }
            return type ?: fallbackType
        }

        @JvmStatic
        fun checkTerminated(
            d: Boolean,
            empty: Boolean,
            actual: Observer<*>,
            queue: SimpleQueue<*>,
            disposable: Disposable?,
            drain: QueueDrainObserver<*, *, *>
        ): Boolean {
            // Cancellation takes priority: the queue is cleared and the disposable disposed, with
            // no terminal signal sent downstream. On this path the disposable has to be non-null.
            if (drain.cancelled()) {
                queue.clear()
                disposable!!.dispose()
                return true
            }
            // Only checked once the source is done. A stored error is delivered at once and any
            // queued values are discarded, while completion waits until the queue is empty so
            // every value reaches actual first.
            if (d) {
                val error = drain.error()
                if (error != null) {
                    queue.clear()
                    disposable?.dispose()
                    actual.onError(error)
                    return true
                }
                if (empty) {
                    disposable?.dispose()
                    actual.onComplete()
                    return true
                }
            }
            return false
        }

        // Clamps both ends of a packed range to [0, length]
        @JvmStatic
        fun clampRange(length: Int, range: Long): Long {
            // Example: length 10 with a range packing 4 and 15 gives start 4 and end 10, which are
            // then repacked. If neither end moves, the original long is returned unchanged.
            val start = (range shr 32).toInt().coerceIn(0, length)
            val end = (range and 0xFFFFFFFFL).toInt().coerceIn(0, length)
            return if (start == (range shr 32).toInt() && end == (range and 0xFFFFFFFFL).toInt()){
                range
            } else {
                packRange(start, end)
            }
        }

        @JvmStatic
        fun <T : Any, U : Any> drainLoop(
            queue: SimplePlainQueue<T>,
            actual: Observer<in U>,
            disposable: Disposable?,
            drain: QueueDrainObserver<*, T, U>
        ) {
            // missed counts the drain requests this pass is handling. leave(-missed) subtracts
            // them and returns the number still pending, so the outer loop repeats until that
            // count reaches 0.
            var missed = 1
            while (true) {
                if (checkTerminated(drain.done(), queue.isEmpty(), actual, queue, disposable, drain)) {
                    return
                }
                while (true) {
                    // done is read before polling. A null poll while d is true therefore means the
                    // queue was empty after the source had finished.
                    val d = drain.done()
                    val value = queue.poll()
                    val empty = value == null
                    if (checkTerminated(d, empty, actual, queue, disposable, drain)) {
                        return
                    }
                    if (empty) {
                        break
                    }
                    // accept decides how each value reaches actual, which is why T and U can
                    // differ.
                    drain.accept(actual, value)
                }
                missed = drain.leave(-missed)
                if (missed == 0) {
                    return
                }
            }
        }

        @JvmStatic
        fun Fragment.getLifecycleScope(): NavController {
            // Finds the NavController of the nearest NavHostFragment above this fragment, and
            // throws when there is none.
            return NavHostFragment.findNavController(this)
        }

        @JvmStatic
        fun tlsVersionFromJava(javaName: String): TlsVersion {
            // Maps the protocol names used by the JDK's SSL API to OkHttp constants. Any other
            // name, for example "TLSv1.4", throws.
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton {
            // The WhichButton index picks the slot. If the buttons layout or its action buttons
            // are null, error() throws IllegalStateException.
            return dialog.view.buttonsLayout?.actionButtons?.get(which.index)
                ?: error("The dialog does not have an attached buttons layout.")
        }

        fun Configuration.getLocaleCompat(): Locale {
            // From API 24, the first locale in the configuration's priority list is used; older
            // versions read the single deprecated locale field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locales[0]
            } else {
                @Suppress("DEPRECATION")
                locale
            }
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Maps each single-bit flag from 1 to 256 to its bit position, so 16 gives 4. Combined
            // flags such as 3, and values outside this set such as 0 or 512, throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

    }

    /**
     * Subclasses must implement both callbacks; none of the companion helpers calls either of
     * them.
     */
    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: ResultPayload)

}
