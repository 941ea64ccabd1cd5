/*
 * Loads the orders and a duration in parallel, then logs purchase analytics for each order when
 * the mode is DEFAULT, then emits one Success built from the orders, the duration and the current
 * user. Both loads take only the first value of their flow, so the emit waits for both. Analytics
 * run before the emit, so an exception in the Bundle-based event stops the emission, while the
 * second logger is wrapped by CrashGuard.
 */
package app.orderconfirmation

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.PurchaseEventsLogger
import app.orders.OrderConfirmationUiState
import app.orders.OrderDetailsUi
import app.orders.Success
import app.orders.User
import app.util.CrashGuard
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlin.time.Duration

class OrderConfirmationFlowSuspend(private val viewModel: OrderConfirmationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<OrderConfirmationUiState>) {
        val scopeHolder = viewModel.viewModelScope
        // Both async blocks start before either await, so the two loads overlap, and an exception
        // from either one is rethrown at its await.
        val orderFlow = scopeHolder.async<List<AppOrderDetails>> {
            viewModel.ordersRepository.getOrders(viewModel.orderNumbers).first()
        }
        val analyticsHolder = viewModel.viewModelScope
        val analyticsFlow = analyticsHolder.async<Duration> {
            viewModel.durationProvider.getDuration().first()
        }
        val orders = orderFlow.await()
        val duration = analyticsFlow.await()
        if (viewModel.confirmationMode == OrderConfirmationMode.DEFAULT) {
            for (order in orders) {
                val analytics1 = viewModel.getAnalytics()
                val orderNumber = order.orderNumber
                // The values go by the field that is read, not by the local name: value is
                // subTotal, tax is totalTax, shipping is shippingFeesTotal and coupon is
                // discountsTotal as a string.
                val total = order.orderTotal.subTotal
                val discount = order.orderTotal.totalTax
                val coupon = order.orderTotal.shippingFeesTotal
                val itemRevenue = order.orderTotal.discountsTotal
                val itemRevenueStr = itemRevenue.toString()
                val items = analytics1.getCartItems()
                // The items are copied into an ArrayList because putParcelableArrayList takes one.
                val cartList = ArrayList(items)
                val params = Bundle()
                params.putParcelableArrayList("items", cartList)
                params.putString("transaction_id", orderNumber)
                val value = total.toDouble()
                params.putDouble("value", value)
                val tax = discount.toDouble()
                params.putDouble("tax", tax)
                val shipping = coupon.toDouble()
                params.putDouble("shipping", shipping)
                params.putString("currency", "EGP")
                params.putString("coupon", itemRevenueStr)
                val firebase = analytics1.getAnalytics()
                firebase.logEvent("purchase", params)

                val analytics2 = viewModel.getAnalytics()
                val grandTotal = order.orderTotal.grandTotal
                val amount = BigDecimal(grandTotal)
                val locale = Locale("ar", "eg")
                // This event derives its currency from the locale instead of using the fixed code
                // string given to the first event.
                val currency = Currency.getInstance(locale)
                val pref = analytics2.getPreferences()
                val eventLogger = pref.getLogger()
                // Purchase logging is skipped or its failures handled by the crash guard
                if (!CrashGuard.isCrashing(eventLogger)) {
                    try {
                        if (!CrashGuard.isCrashing(eventLogger)) {
                            try {
                                // The logger instance is checked twice and the
                                // PurchaseEventsLogger class once. A throw from logPurchase is
                                // reported against the class, and anything escaping the outer
                                // blocks is reported against the instance.
                                if (!CrashGuard.isCrashing(PurchaseEventsLogger::class.java)) {
                                    try {
                                        eventLogger.logPurchase(amount, currency, null, false, null)
                                    } catch (t: Throwable) {
                                        CrashGuard.handleThrowable(t, PurchaseEventsLogger::class.java)
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(t, eventLogger)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(t, eventLogger)
                    }
                }
            }
        }
        val user = viewModel.getUser()
        // A missing user or missing fields become empty strings, so a User is always built and
        // emitted.
        val name = user?.fullName ?: ""
        val email = user?.emailAddress ?: ""
        val userUi = User(name, email)
        val state = OrderDetailsUi(orders, duration)
        val success = Success(state, userUi, null)
        collector.emit(success)
    }
}
