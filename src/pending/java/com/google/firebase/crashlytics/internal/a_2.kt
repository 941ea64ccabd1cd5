/*
 * Serves as a single callback class that stands in for many listener, continuation and validator
 * interfaces, choosing its behaviour from the captured target and the kind number. Every method
 * casts target to the one type its branch expects, so a target paired with the wrong kind fails
 * with a ClassCastException when it is called. The accept branches rebuild cart state from a map
 * of CartItemData with a compare-and-set retry loop. The execute branches run SQLite transactions
 * over an event store: clearing dropped-event counts, reading them, deleting old events and
 * rescheduling transport contexts. Most other methods only cast their arguments and forward to
 * static helpers of the target's class.
 */
package com.google.firebase.crashlytics.internal

import app.features.filter.CallbackAdapter
import android.util.Base64
import androidx.lifecycle.MutableLiveData as L_2
import app.cart3.CartItemData
import collection.CollectionUtils2
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.e0_2
import com.airbnb.epoxy.i0_2
import com.airbnb.epoxy.j
import com.airbnb.epoxy.k_2
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.ProductCartMerger
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.add_rating.SubmitReviewEvents
import com.app.features.addresses.AddressesFragment
import com.app.features.auth.databinding.FragmentNewPasswordBinding
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.newpassword.NewPasswordFragment
import com.app.features.auth.phonenumber.PhoneNumberFragment
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.faqs.FAQsEvent
import com.app.features.faqs.FAQsFragment
import com.app.features.faqs.getScreenViewModel
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.app.features.orders.OrdersEpoxyController
import com.app.features.orders.OrdersEvent
import com.app.features.orders.OrdersFragment
import com.app.features.orders.getScreenViewModel
import com.app.features.orders.OrdersState
import com.app.features.orders.views.OrderItem_
import com.app.ui.models.product.AppProduct
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.util.regex.Pattern
import consumer.Consumer1
import consumer.MySavedCardsViewModel
import app.dispatch.ViewBindingHolder
import app.cart.actions2.EditCartState
import app.cart.actions2.EditCartViewModel
import app.auth.ui.BaseEmailFormFragment
import global.GlobalState
import listeners.Listener
import app.map.CallbackDispatcher
import metrics.DropReason
import model.SortOptions
import network.RequestId
import persistence.EventStoreHolder
import priority.Priority
import request.RequestBase
import reset.ResetPasswordViewModel
import app.result.LoadStatus
import app.result.Result2
import app.cart.review.ReviewAdditionalItemsViewModel
import review.SuccessState
import scheduling.DatabaseHolder
import scheduling.TransportHolder
import app.cart4.ViewState
import transition.Mapper
import transport.TransportEvent
import app.util.AppUtils
import app.dispatch4.ValuesHolder
import app.ui.widget.TextValidator
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda

// Runs one of several callbacks, chosen by [kind], on the captured [target].
class a_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    SortOptions, RequestId, Consumer1, RequestBase, MySavedCardsViewModel, i0_2,
    Listener, e0_2, OnSuccessListener<Any?>, TextValidator {

    /**
     * Stores a Function2 as the target with kind 9. registerListener later casts target to Lambda,
     * so it needs an instance built this way or with another Lambda target.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 9)

    /**
     * Kind 17 updates a ReviewAdditionalItemsViewModel and every other kind updates an
     * EditCartViewModel. Both read o as a map from an item key to its CartItemData.
     */
    override fun accept(o: Any?) {
        val b1 = target
        when (kind) {
            17 -> {
                val map = o as Map<*, *>
                val z = (b1 as ReviewAdditionalItemsViewModel).getMutableState()
                // Reads the state, derives the new one and retries until compareAndSet succeeds.
                // If another writer changes the state between the read and the write, its change
                // is read back and recomputed rather than overwritten.
                while (true) {
                    val u0 = z
                    val o = u0.value
                    val l = o as ViewState
                    val d: ViewState
                    when (l) {
                        is SuccessState -> {
                            val v = l
                            val b2 = v.items
                            // Only the starting capacity depends on whether items is a Collection;
                            // the fallback of 10 does not limit the size.
                            val list = ArrayList<AppProduct.CartProduct>(if (b2 is Collection<*>) b2.size else 10)
                            for (product0 in b2) {
                                var product = product0
                                // A product found in the map takes the map's quantity and one that
                                // is missing gets 0. For example, with map {A: 3} and items A
                                // (quantity 1) and B, A becomes 3 and B becomes 0.
                                val c = map[product.key] as CartItemData?
                                if (c != null) {
                                    if (c.getQuantity() != product.cartQuantity) {
                                        product = product.copy(cartQuantity = c.getQuantity())
                                    }
                                } else {
                                    product = product.copy(cartQuantity = 0.0f)
                                }
                                list.add(product)
                            }
                            val noNEmptyCartProductsList =
                                ProductCartMerger.getNoNEmptyCartProductsList(list)
                            val iterator = noNEmptyCartProductsList.iterator()
                            var d1 = 0.0
                            while (iterator.hasNext()) {
                                // The total is summed only over the list returned by
                                // getNoNEmptyCartProductsList, which is also the list stored. For
                                // example, two products of 10.0 and 5.5 give 15.5.
                                d1 += (iterator.next() as AppProduct.CartProduct).totalPrice
                            }
                            d = v.copy(items = noNEmptyCartProductsList, totalPrice = d1)
                        }

                        else -> d = l
                    }
                    if (u0.compareAndSet(o, d)) {
                        return
                    }
                }
            }

            else -> {
                val map = o as Map<*, *>
                val z = (b1 as EditCartViewModel).getMutableState()
                while (true) {
                    val u0 = z
                    val o = u0.value
                    val l = o as ViewState
                    val d: ViewState
                    when (l) {
                        is EditCartState -> {
                            val x = l
                            val b2 = x.items
                            val list = ArrayList<AppProduct.CartProduct>()
                            val iterator = b2.iterator()
                            // Keeps only products whose map entry has a non-null, non-zero
                            // substitutionQuantity; products missing from the map are dropped. For
                            // example, with {s1: 2.0, s2: 0.0} and items s1, s2 and s3, only s1
                            // stays.
                            while (true) {
                                val hasNext = iterator.hasNext()
                                var f: Float? = null
                                if (!hasNext) {
                                    break
                                }
                                val o3 = iterator.next()
                                val c = map[o3.substitutionItemId] as CartItemData?
                                if (c != null) {
                                    f = c.substitutionQuantity
                                }
                                if (f != null && f != 0.0f) {
                                    list.add(o3)
                                }
                            }
                            // Second pass over the kept products: each takes its
                            // substitutionQuantity as cartQuantity, so s1 above ends with quantity
                            // 2.0.
                            val list1 = ArrayList<AppProduct.CartProduct>(list.size)
                            for (product in list) {
                                val c = map[product.substitutionItemId] as CartItemData?
                                val b3: Float? = c?.substitutionQuantity
                                var p = product
                                if (b3 != null) {
                                    p = product.copy(cartQuantity = b3)
                                }
                                list1.add(p)
                            }
                            d = x.copy(items = AppUtils.toImmutableSet(list1))
                        }

                        else -> d = l
                    }
                    if (u0.compareAndSet(o, d)) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Ignores kind and always forwards a SessionEvent to EventGDTLogger.a.
     */
    override fun apply(o: Any?): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
    }

    /**
     * Kind 26 checks input on a BaseEmailFormFragment and any other kind checks it on a
     * PhoneNumberFragment. An empty string fails first, with a "required" error.
     */
    override fun validate(str: String): Boolean {
        when (kind) {
            26 -> {
                val length = str.length
                val b1 = target as BaseEmailFormFragment
                if (length == 0) {
                    b1.getInputField().showError(R.string.field_required)
                    return false
                } else if (Pattern.matches("^(01)[0-9]{9}", str)) {
                    b1.getInputField().clearError()
                    return true
                } else {
                    b1.getInputField().showError(R.string.not_valid_email)
                    return false
                }
            }


            else -> {
                val length = str.length
                val b1 = target as PhoneNumberFragment
                if (length == 0) {
                    (b1.getBinding() as FragmentPhoneNumberBinding).editField.showError(R.string.phone_number_required)
                    return false
                } else if (!Pattern.matches("^(01)[0-9]{9}", str)) {
                    (b1.getBinding() as FragmentPhoneNumberBinding).editField.showError(R.string.not_valid_number)
                    return false
                } else {
                    // In the three change-number modes, a number equal to args.phoneNumber is
                    // rejected even though it has a valid form.
                    when (b1.getArgs().mode) {
                        PhoneNumberMode.CHECKOUT_ADD_ADDRESS_CHANGE_NUMBER,
                        PhoneNumberMode.NORMAL_REGISTRATION_CHANGE_NUMBER,
                        PhoneNumberMode.CHECKOUT_REGISTRATION_CHANGE_NUMBER -> {
                            if (b1.getArgs().phoneNumber == str) {
                                (b1.getBinding() as FragmentPhoneNumberBinding).editField.showError(R.string.same_number_error)
                                return false
                            }
                            (b1.getBinding() as FragmentPhoneNumberBinding).editField.clearError()
                        }

                        else -> (b1.getBinding() as FragmentPhoneNumberBinding).editField.clearError()
                    }
                    return true
                }
            }
        }
    }

    override fun refresh() {
        when (kind) {
            // Kind 20 refreshes orders only when the state is not LoadingData, so a refresh during
            // a load does not start a second one.
            20 -> {
                val b = (target as OrdersFragment).getScreenViewModel()
                if ((b.repository.currentState() as OrdersState) != OrdersState.LoadingData) {
                    b.handleEvent(OrdersEvent.OnRefresh)
                    b.loadOrders(1)
                    return
                }
                return
            }
            21 -> {
                val b1 = target as FAQsFragment
                // Resets expandedIndex to -1 and scrolls the controller before the refresh event
                // is sent.
                b1.getScreenViewModel().expandedIndex = -1
                b1.getController().scrollTo()
                val a = b1.getScreenViewModel()
                a.handleEvent(FAQsEvent.OnRefresh)
                return
            }
            else -> {
                (target as AddressesFragment).refreshAddresses()
                return
            }
        }
    }

    /**
     * The read of GlobalState.items, the plus and the write all happen under GlobalState.lock, so
     * two concurrent registrations cannot lose one another's entry.
     */
    fun registerListener() {
        val b1 = target as Lambda<*>
        synchronized(GlobalState.lock) {
            GlobalState.items = CollectionUtils2.plus(GlobalState.items, b1)
        }
    }

    override fun execute(): Any? {
        val b1 = target
        when (kind) {
            // Kind 13 clears log_event_dropped and stamps last_metrics_upload_ms with the clock
            // time in one transaction. If either statement throws, endTransaction runs without
            // setTransactionSuccessful and both changes are rolled back.
            13 -> {
                val i = (b1 as DatabaseHolder).eventStore as EventStoreHolder
                val database = i.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + i.clock.getTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            // Kind 14 reads every dropped-event row through tryWithCursor with a Mapper built from
            // the empty map and ValuesHolder, and returns whatever tryWithCursor returns.
            14 -> {
                val h = b1 as EventStoreHolder
                val n = ValuesHolder()
                n.window = null
                n.entries = ArrayList<Any?>()
                n.summary = null
                n.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = h.getDatabase()
                database.beginTransaction()
                val a: Any?
                try {
                    a = EventStoreHolder.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        Mapper(h, map, n, 8)
                    )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return a
            }

            15 -> {
                val h = b1 as EventStoreHolder
                // The cutoff is the current time minus cleanUpAge. For example, a time of
                // 1,000,000 with a cleanUpAge of 600,000 removes events stamped before 400,000.
                val l1 = h.clock.getTime() - h.config.cleanUpAge
                val database = h.getDatabase()
                database.beginTransaction()
                val delete: Int
                try {
                    val ss = arrayOf<String>(l1.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", ss
                    )
                    try {
                        // Per-transport counts are recorded as MESSAGE_TOO_OLD drops before the
                        // same rows are deleted, in the same transaction, so the recorded counts
                        // match what is removed.
                        while (cursor.moveToNext()) {
                            val i = cursor.getInt(0)
                            val string = cursor.getString(1)
                            h.recordDroppedEvent(i, DropReason.MESSAGE_TOO_OLD, string)
                        }
                    } finally {
                        cursor.close()
                    }
                    delete = database.delete("events", "timestamp_ms < ?", ss)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of rows the delete removed, which is 0 when no event is older
                // than the cutoff.
                return delete
            }

            else -> {
                // Any other kind lists each transport context that has at least one event and
                // rebuilds it as a TransportEvent.
                val h = b1 as TransportHolder
                val database = (h.eventStore as EventStoreHolder).getDatabase()
                database.beginTransaction()
                val list: ArrayList<TransportEvent>
                try {
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()
                    )
                    try {
                        list = ArrayList<TransportEvent>()
                        while (cursor.moveToNext()) {
                            val builder = TransportEvent.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = Priority.fromValue(cursor.getInt(2))
                            val string = cursor.getString(3)
                            builder.extras =
                                if (string == null) null else Base64.decode(string, 0)
                            list.add(builder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended and the cursor is closed,
                // with 1 and false for every event.
                for (event in list) {
                    h.scheduler.schedule(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Ignores kind; casts the model and holder and forwards them with the position to
     * FAQsEpoxyController.onItemAttached.
     */
    override fun f(d: D_2, o: Any?, i: Int) {
        val k = d as k_2
        val holder = o as j
        FAQsEpoxyController.onItemAttached(target as FAQsEpoxyController, k, holder, i)
    }

    /**
     * Kind 0 forwards the provider to CrashlyticsNativeComponentDeferredProxy and any other kind
     * forwards it to RemoteConfigDeferredProxy with a CrashlyticsRemoteConfigListener target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            0 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
                return
            }

            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
                return
            }
        }
    }

    /**
     * Ignores kind; casts the model to OrderItem_ and the holder to ViewBindingHolder, then
     * forwards them to OrdersEpoxyController.onItemVisibilityChanged.
     */
    override fun i(d: D_2, o: Any?, i: Int) {
        val obj = d as OrderItem_

        val viewHolder = o as ViewBindingHolder

        return OrdersEpoxyController.onItemVisibilityChanged(target as OrdersEpoxyController, obj, viewHolder, i)
    }

    /**
     * Kind 24 passes the result to a CallbackDispatcher and any other kind passes it to a
     * CallbackAdapter.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            24 -> (target as CallbackDispatcher).invoke(o)

            else -> (target as CallbackAdapter).invoke(o)
        }
    }

    override fun run() {
        when (kind) {
            // Kind 11 sets a SUCCESS Result2 with null data and message on a MutableLiveData. Its
            // value setter must run on the main thread.
            11 -> {
                val status = Result2(LoadStatus.SUCCESS, null, null)
                (target as L_2<Result2<*>>).value = status
                return
            }

            12 -> {
                val a1 = SubmitReviewEvents.OnSubmitSuccess
                (target as AddRatingViewModel).handleEvent(a1)
                return
            }
            else -> {
                val a1 = ResetPasswordEvent.OnSendSuccess
                (target as ResetPasswordViewModel).handleEvent(a1)
                return
            }
        }
    }

    /**
     * Ignores kind; forwards a fetch response and a ConfigContainer to ConfigFetchHandler.b and
     * returns its Task.
     */
    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer);
    }

    override fun then(task: Task<Any?>): Any? {
        // Kinds 2 to 5 pick a Crashlytics helper, and any other kind treats target as a Task for
        // FirebaseRemoteConfig.d.
        return when (kind) {
            2 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            3 -> Utils.a(target as CountDownLatch, task)
            4 -> CrashlyticsWorker.d(target as Runnable, task)
            5 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }
    }
}
