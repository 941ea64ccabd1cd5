/*
 * Implements twelve unrelated callback and adapter interfaces in one class. The integer kind,
 * fixed by whichever constructor runs, decides what delegate holds. Each interface method then
 * casts delegate to the type it needs and forwards to it. accept and construct also branch on
 * kind. The roles include a thread-local logging context map, JSON list adapters that wrap an
 * element adapter, RxJava scheduler helpers, work constraint checks, menu and toolbar callbacks,
 * HTTP and network result forwarding, and a payment tokenize response handler. A method called on
 * an instance whose delegate is the wrong type fails at its cast.
 */
package app.checkout.delivery

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.work.Logger
import app.appbar.ActivityDelegate
import app.appbar.ToolbarBar
import app.async.ResultSinkImpl
import app.callbacks.ListenerCallbacks
import app.compare.CompareBottomSheetAction
import app.compare2.CompareProductsFragmentAction
import app.data.providers.ComponentWithStore
import app.delivery.DeliveryAction
import app.dispatch.DispatchHandler
import app.events.NavigateToBrand
import app.graphql.ScalarAdapters
import app.graphql.ValueAdapter
import app.graphql.json.ResponseReader
import app.graphql.json.ResponseWriter
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.http.WorkerThreadFactory
import app.logging.ContextMapAdapter
import app.logging.ContextThreadLocal
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.network.HandlerExecutor
import app.network.NetRequest
import app.network.NetResponse
import app.network.ResponseListener
import app.pay.ResultKeys
import app.result.LoadStatus
import app.result.Result2
import app.rx.CompletableTask
import app.rx.SchedulerProvider
import app.rx.SingleTask
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as CompletableWrapper
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import app.rx.observers.CallbackObserver
import app.rx.schedulers.BackgroundScheduler
import app.support2.ClientEventCallback
import app.support2.EventLogger
import app.support2.MeasurementComponent
import app.support2.NetworkCallback
import app.support2.NetworkResultHandler
import app.support2.SettingStatus
import app.support2.SettingStatuses
import app.tasks.TaggedRunnable
import app.text.TextViewHelper
import app.ui.ClickCallback
import app.work.constraints.TAG
import app.work.constraints.controllers.ConstraintController
import app.work.constraints.controllers.NetworkMeteredController
import app.work.constraints.controllers.NetworkNotRoamingController
import app.work.constraints.controllers.TrackerController
import app.work.model.ConstraintTrackers
import app.work.model.WorkEntry
import com.app.core.enums.DeliveryTime
import com.app.features.checkout.epoxy.CheckoutDeliveryTimeEpoxyModel
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.ui.models.product.AppBrand
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.paymob.acceptsdk.PayActivity
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder: [kind] selects which role [delegate] plays
 * and which branch of each callback runs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingHolder : ClickCallback, ContextMapAdapter, Consumer2<Any>, ValueAdapter<Any?>, zzv,
    ClientEventCallback, NetworkCallback, ResponseListener<Any>, HttpCallback, ObjectConstructor<Any>,
    PresenterCallback, MenuCallback {

    /**
     * Role selector, fixed at construction. Only accept and construct branch on it; every other
     * method assumes the delegate already matches its role.
     */
    @JvmField
    val kind: Int

    /**
     * Role object, built or stored by the constructor. It is null when the int constructor is
     * given kind 18.
     */
    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        // Stores both values without checks, so the caller must pass a delegate that matches the
        // chosen kind.
        this.kind = kind
        this.delegate = delegate
    }

    companion object {
        @JvmStatic
        fun ofString(code: String?): DispatchingHolder {
            // Only a one-character code is looked up through SettingStatuses.fromCode. Null, empty
            // or longer strings such as "ab" all yield UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) SettingStatuses.fromCode(code[0]) else SettingStatus.UNINITIALIZED
            return DispatchingHolder(status, 15)
        }
    }

    /**
     * Forwards to writeList, so value must be a List or the cast throws.
     */
    override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: Any?) {
        writeList(writer, customScalarAdapters, value as List<*>)
    }

    /**
     * Branches on kind, and any kind not listed falls to the last branch.
     */
    override fun accept(value: Any) {
        when (kind) {
            11 -> {
                val brand = value as AppBrand
                (delegate as NotificationsViewModel).getUnreadCountLiveData().setValue(NavigateToBrand(brand))
            }
            13 -> {
                // Builds a DispatchHandler over the component's store and wraps it as a
                // Completable from an action. Subscribing with the CallbackObserver starts the
                // work right away on the calling thread, because no scheduler is applied here.
                val store = (delegate as ComponentWithStore).store
                val handler = DispatchHandler(store, 16)
                CompletableWrapper(handler).subscribe(CallbackObserver(3))
            }
            19 -> (delegate as CompareBottomSheetAction).invoke()
            24 -> (delegate as CompareProductsFragmentAction).invoke()
            else -> {
                // Wraps the value as a SUCCESS result with no error and publishes it with
                // setValue, which LiveData requires on the main thread.
                val outcome = Result2(LoadStatus.SUCCESS, value, null)
                (delegate as MutableLiveData<Any?>).setValue(outcome)
            }
        }
    }

    /**
     * Passes all five arguments through unchanged, nulls included.
     */
    override fun onNetworkResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (delegate as NetworkResultHandler).handleResult(url, status, error, body, headers)
    }

    /**
     * Closes the action menu whatever the value of allMenusAreClosing.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (delegate as ActivityDelegate).closeActionMenu(menu)
    }

    /**
     * Clears the map before removing the thread-local entry, so anyone still holding that map also
     * sees it empty. When this thread has no map, nothing happens, and remove is not called
     * either.
     */
    override fun clear() {
        val local = delegate as ContextThreadLocal
        val map = local.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            local.remove()
        }
    }

    override fun setContextMap(map: Map<String, String>?) {
        // Stores a copy, so later changes to the caller's map do not reach this thread's context.
        // A null map stores null.
        val copy = if (map != null) HashMap(map) else null
        (delegate as ContextThreadLocal).set(copy)
    }

    /** Subscribes on a background scheduler and observes on the provider's scheduler. */
    fun applyCompletableSchedulers(source: CompletableTask): Completable {
        // Each call creates a new BackgroundScheduler for subscription, then delivers results on
        // SchedulerProvider.foreground(). observeOn only affects what is downstream of it, so it
        // must wrap the subscribeOn stage.
        val subscribed = CompletableSubscribeOn(source, BackgroundScheduler())
        return CompletableObserveOn(subscribed, SchedulerProvider.foreground())
    }

    /**
     * Returns false, so the selected item is never reported as handled here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Returns a copy so callers cannot change the stored map. It returns null when this thread has
     * none.
     */
    override fun getCopyOfContextMap(): Map<String, String>? {
        val map = (delegate as ContextThreadLocal).get() as Map<String, String>?
        if (map != null) {
            return HashMap(map)
        }
        return null
    }

    override fun construct(): Any {
        when (kind) {
            22 -> {
                val type = delegate as Class<*>
                try {
                    // Allocates without running any constructor, so the new object's fields keep
                    // JVM defaults such as null and 0 instead of their initializer values.
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }
            else -> {
                // Requires a parameterized type whose first type argument is a concrete Class. For
                // example, EnumMap<DeliveryTime, String> passes, while a raw EnumMap, a wildcard
                // key or a type-variable key throws JsonIOException.
                val type = delegate as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString(), 11)
                }
                val keyType = type.actualTypeArguments[0]
                if (keyType !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString(), 11)
                }
                // The key type is erased at runtime, so any enum class fits here.
                return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
            }
        }
    }

    /** Subscribes on a background scheduler and observes on the provider's scheduler. */
    fun applySingleSchedulers(source: SingleTask): Single<Any> {
        // Same scheduler arrangement as applyCompletableSchedulers, but for a Single.
        val subscribed = SingleSubscribeOn(source, BackgroundScheduler())
        return SingleObserveOn(subscribed, SchedulerProvider.foreground())
    }

    /**
     * A controller counts against the entry only when it applies to that entry and reports
     * constrained for its tracker's current state. The entry passes only when no controller
     * counts.
     */
    fun areAllConstraintsMet(workEntry: WorkEntry): Boolean {
        val controllers = delegate as List<ConstraintController>
        val constrained = ArrayList<ConstraintController>()
        for (controller in controllers) {
            // hasConstraint is checked first, so the tracker's state is read only for controllers
            // that apply to this entry.
            if (controller.hasConstraint(workEntry) && controller.isConstrained(controller.tracker.readSystemState())) {
                constrained.add(controller)
            }
        }
        if (!constrained.isEmpty()) {
            // Logs only when something blocks the entry, joining class simple names with ", ", for
            // example "TrackerController, NetworkMeteredController".
            Logger.get()
                .debug(TAG, "Work " + workEntry.id + " constrained by " + constrained.joinToString { it.javaClass.simpleName })
        }
        return constrained.isEmpty()
    }

    override fun onClick() {
        val model = delegate as CheckoutDeliveryTimeEpoxyModel
        // The click is ignored when no dates are available; otherwise it always asks for ASAP.
        if (!model.noDatesAvailable) {
            model.scheduleClickListener.invoke(DeliveryTime.ASAP)
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // The window callback may be null, and the sub-menu is reported as handled by returning
        // true either way.
        val callback = (delegate as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * beginArray and endArray bracket the loop. Each element is decoded by the wrapped adapter
     * until hasNext is false, so an empty array yields an empty list.
     */
    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): ArrayList<Any?> {
        reader.beginArray()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            list.add((delegate as ValueAdapter<Any?>).fromJson(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
    }

    fun postResponse(request: NetRequest, response: NetResponse, action: DeliveryAction?) {
        // Marks the request delivered and adds the marker on the caller's thread, before the
        // delivery runnable is handed to the executor.
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as HandlerExecutor).execute(TaggedRunnable(request, response, action, 5, false))
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val bar = delegate as ToolbarBar
        // While the overflow menu is showing, the panel is reported closed and nothing else runs.
        // Otherwise the menu is reported opened only when onPreparePanel accepts it.
        val overflowShowing = bar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Closes the sink with the IOException as the reason.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (delegate as ResultSinkImpl).close(e)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val sink = delegate as ResultSinkImpl
        // Completes the sink with the response first and then closes it with null. onFailure
        // instead passes the exception to close.
        sink.complete(response)
        sink.close(null)
    }

    /**
     * Writes every item, nulls included, through the wrapped adapter in list order inside one JSON
     * array.
     */
    fun writeList(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: List<*>) {
        writer.beginArray()
        for (item in value) {
            (delegate as ValueAdapter<Any?>).toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }

    /**
     * Chooses a logger channel from the level's ordinal, then a call shape from the number of
     * arguments.
     */
    override fun zza(level: zzs, format: String, args: List<Any?>, fromService: Boolean, isInternal: Boolean) {
        val component = delegate as MeasurementComponent
        // Ordinals 1 and 4 split three ways: fromService is checked first, then not-internal, then
        // internal. Ordinals 0 and 3 map directly, and any other ordinal, such as 2, goes to info.
        val channel = when (level.ordinal) {
            0 -> component.logger().debug
            1 -> if (fromService) {
                component.logger().serviceError
            } else if (!isInternal) {
                component.logger().error
            } else {
                component.logger().internalError
            }
            4 -> if (fromService) {
                component.logger().serviceWarning
            } else if (!isInternal) {
                component.logger().warning
            } else {
                component.logger().internalWarning
            }
            3 -> component.logger().verbose
            else -> component.logger().info
        }
        // With zero or more than three arguments, only the format is logged. With two arguments,
        // the format sits between them, matching logWithTwoArgs's parameter order.
        when (args.size) {
            1 -> channel.logWithArg(format, args[0])
            2 -> channel.logWithTwoArgs(args[0], format, args[1])
            3 -> channel.logWithThreeArgs(format, args[0], args[1], args[2])
            else -> channel.log(format)
        }
    }

    /**
     * checkNotNull runs before the assignment, so a null never becomes the delegate for kind 9.
     */
    constructor(callbacks: ListenerCallbacks) {
        kind = 9
        Preconditions.checkNotNull(callbacks)
        delegate = callbacks
    }

    /**
     * Kind 12 holds the element adapter that fromJson, toJson and writeList use.
     */
    constructor(wrappedAdapter: ValueAdapter<*>) {
        kind = 12
        delegate = wrappedAdapter
    }

    /**
     * Parses the tokenize response and copies up to eight string fields into the result intent. It
     * then always sets result code 8 and finishes the activity.
     */
    override fun onResponse(response: Any) {
        val body = response as String
        Log.d("notice", "tokenize response received")
        val activity = delegate as PayActivity
        activity.dismissProgress()
        val intent = Intent()
        try {
            val json = JSONObject(body)
            // Each key is tried on its own, so a missing or non-string value skips only that key.
            // ResultKeys.KEYS needs at least eight entries, because a bad index is not a
            // JSONException and escapes the inner catch.
            for (index in 0 until 8) {
                val keys = ResultKeys.KEYS
                try {
                    val key = keys[index]
                    intent.putExtra(key, json.getString(key))
                } catch (e: JSONException) {
                    // key missing from the response; skip it
                }
            }
            activity.putPaymentExtras(intent)
        } catch (e: JSONException) {
            activity.payload.remove("merchant_order_id")
            try {
                activity.payload.put("merchant_order_id", "null")
                activity.putPaymentExtras(intent)
            } catch (e2: JSONException) {
                e2.printStackTrace()
            }
        }
        // The result is set before finish, so it is delivered with the closing activity.
        activity.setResult(8, intent)
        activity.finish()
    }

    constructor(handler: Handler) {
        kind = 10
        // Kind 10 wraps the handler in a HandlerExecutor, the type that postResponse casts to.
        delegate = HandlerExecutor(handler, 0)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 5, 7, 8 and 18 get a specific container. Every other kind gets a new
        // ContextThreadLocal, which the context map methods expect.
        delegate = when (kind) {
            5 -> ArrayList<Any?>()
            7 -> ConcurrentHashMap<Any?, Any?>(16)
            8 -> SparseArray<Any?>(10)
            18 -> null
            else -> ContextThreadLocal()
        }
    }

    constructor(trackers: ConstraintTrackers) {
        kind = 2
        val networkTracker = trackers.networkStateTracker
        // Seven controllers, five of them sharing one network tracker. areAllConstraintsMet checks
        // and logs them in this list order.
        delegate = listOf<ConstraintController>(
            TrackerController(trackers.batteryChargingTracker, 0),
            TrackerController(trackers.batteryNotLowTracker),
            TrackerController(trackers.storageNotLowTracker, 4),
            TrackerController(networkTracker, 2),
            TrackerController(networkTracker, 3),
            NetworkNotRoamingController(networkTracker),
            NetworkMeteredController(networkTracker)
        )
    }

    override fun onEvent(appId: String?, name: String?, params: Bundle?) {
        // Only a null or empty appId is accepted; it is logged as an "_err" event under origin
        // "auto" with the current wall-clock time. Any other appId throws.
        val empty = TextUtils.isEmpty(appId)
        val logger = delegate as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    constructor(view: TextView) {
        kind = 6
        // Kind 6 keeps a TextViewHelper built around the given view.
        delegate = TextViewHelper(view)
    }

    constructor(field: Field) {
        kind = 1
        delegate = field
        // Made accessible once at construction, so later reflective access skips the language
        // access checks.
        field.isAccessible = true
    }

    constructor(factory: WorkerThreadFactory) {
        kind = 14
        // With zero core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or to a new one, up to Int.MAX_VALUE threads. Threads idle for 60 seconds exit.
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory)
    }
}
