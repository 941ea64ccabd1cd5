/*
 * Fetches the orders-count query and computes delivery dates from order timestamps.
 * observeDeliveries builds a request on the current Apollo client, passes it through toIoFlow and
 * wrapWithDefaults, and maps the response with checkQueryResponse. The companion hands out a new
 * formatter on every read and holds a static delivery-date rule that Java callers can use.
 */
package app.orders2

import app.auth.ApolloClientHolder
import app.graphql.GetOrdersCountQuery
import app.graphql.CustomerQueryData as GetOrdersCountData
import app.instrument.RequestBuilder
import io.reactivex.rxjava3.core.Single
import app.ui.compose5.toIoFlow
import app.ui.compose5.wrapWithDefaults
import network.checkQueryResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DeliveryDates(@JvmField val api: ApolloClientHolder) {

    /**
     * Each call reads the client again and builds a new request, so a replaced client is picked up
     * on the next call.
     */
    fun observeDeliveries(): Single<GetOrdersCountData> {
        val apolloClient = api.getApolloClient()
        return RequestBuilder(
            apolloClient,
            GetOrdersCountQuery()
        ).toIoFlow().wrapWithDefaults().map(::checkQueryResponse)
    }

    companion object {
        // Each read makes a new formatter: SimpleDateFormat is not thread-safe, and order pages
        // are mapped on io threads at once.
        val dateTimeFormat: SimpleDateFormat get() = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH
        ).also { it.timeZone = TimeZone.getTimeZone("UTC") }
        /**
         * Unlike dateTimeFormat, these two keep the JVM default time zone, so the same instant can
         * format to a different day or hour here.
         */
        val dateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val timeFormat: SimpleDateFormat get() = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        // Orders placed Wednesday to Friday take three days, all others two.
        @JvmStatic
        @Throws(ParseException::class)
        fun computeDeliveryDate(orderPlacedDate: String): Date {
            // The Calendar uses the default zone while parsing is in UTC, so the weekday is judged
            // in local time: 23:30 UTC on a Tuesday is a Wednesday in a zone ahead of UTC and gets
            // three days. Bad input throws ParseException.
            val cal = Calendar.getInstance()
            cal.time = dateTimeFormat.parse(orderPlacedDate)
            val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
            if (dayOfWeek == Calendar.WEDNESDAY || dayOfWeek == Calendar.THURSDAY
                || dayOfWeek == Calendar.FRIDAY
            ) {
                // Adding to DAY_OF_MONTH rolls into the next month and year: a Friday order on the
                // 30th of a 31-day month lands on the 2nd.
                cal.add(Calendar.DAY_OF_MONTH, 3)
            } else {
                cal.add(Calendar.DAY_OF_MONTH, 2)
            }
            // The time of day of the order is kept; only the date moves.
            return cal.time
        }
    }
}
