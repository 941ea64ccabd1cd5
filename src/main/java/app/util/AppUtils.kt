package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import androidx.core.graphics.drawable.toBitmap
import app.collections.view.CollectionMarker
import app.common.DateFormats
import app.error.ErrorInfo
import app.error.UnknownError
import app.network.errors.ApolloExceptionHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.exceptions.Exceptions
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

object AppUtils {

    /** Set once the user has left the app; HomeFragment then skips closing it again. */
    @JvmStatic
    var appExited = false

    /** Read-only list view over a copy of the items, in their order. */
    private class ListView<T>(items: List<T>) : CollectionMarker<T>, List<T> by items

    @JvmStatic
    fun <T> toImmutableSet(items: Iterable<T>): CollectionMarker<T> = ListView(items.toList())

    @JvmStatic
    fun <T> toImmutableList(items: Iterable<T>): CollectionMarker<T> = ListView(items.toList())

    @JvmStatic
    fun <T> toImmutable(items: Iterable<T>): CollectionMarker<T> = ListView(items.toList())

    @JvmStatic
    fun <T> toCollectionMarker(items: Iterable<T>): CollectionMarker<T> = ListView(items.toList())

    @JvmStatic
    fun <T> toCartList(items: Iterable<T>): CollectionMarker<T> = ListView(items.toList())

    @JvmStatic
    fun <T> listOf(vararg items: T): CollectionMarker<T> = ListView(items.toList())

    /** Logs a parameterless analytics event; the tracker passed only marks where it came from. */
    @JvmStatic
    fun logEvent(tracker: Any?, name: String) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, null)
    }

    /** The standard (fb_mobile_*) events, logged the same way as logEvent. */
    @JvmStatic
    fun logEventViaHelper(tracker: Any?, name: String) = logEvent(tracker, name)

    /** The error a failure reads as, mapped as ApolloExceptionHandler maps it (unknown if it maps none). */
    @JvmStatic
    fun mapToErrorState(exception: Throwable): ErrorInfo {
        var error: ErrorInfo = UnknownError
        ApolloExceptionHandler { error = it }.handleException(EmptyCoroutineContext, exception)
        return error
    }

    @JvmStatic
    fun throwIfFatal(e: Throwable) = Exceptions.throwIfFatal(e)

    /** Converts between two formats; a value that does not parse is returned unchanged. */
    @JvmStatic
    fun reformatDate(from: DateFormat, to: DateFormat, value: String): String =
        try { to.format(from.parse(value)!!) } catch (e: Exception) { value }

    /** A yyyy-MM-dd date as "Today", "Tomorrow" or a short date, in the context's language. */
    @JvmStatic
    fun formatRelativeDate(context: Context, date: String): String {
        val time = try { DateFormats.isoDateFormat.parse(date)!!.time } catch (e: Exception) { return date }
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
    }

    /** A 24-hour HH:mm[:ss] time on the 12-hour clock: "14:05" -> "02:05 PM". */
    @JvmStatic
    fun formatTime12h(time: String): String =
        try {
            SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)!!)
        } catch (e: Exception) { time }

    /** Whether now lies between two yyyy-MM-dd HH:mm:ss times; false when either does not parse. */
    @JvmStatic
    fun isNowBetween(start: String, end: String): Boolean =
        try {
            val now = Date()
            !now.before(DateFormats.dateTimeFormat.parse(start)) && !now.after(DateFormats.dateTimeFormat.parse(end))
        } catch (e: Exception) { false }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
