/*
 * Implements many unrelated callback and adapter interfaces in one class, whose behavior depends
 * on an untyped target and on a kind code fixed when it is built. Each member casts target to the
 * type it needs, such as a view model, URL values store, consent map, session tracker, connection
 * pool, byte-string stack or reflected constructor. Calling a member on an instance built for
 * another purpose therefore throws. The secondary constructors and initialTarget pair each kind
 * with a matching target, and only apply, toString and construct branch on kind. The session
 * members call one another: checkForegroundSession and recordActivity both end in startSession.
 */
package app.checkout.delivery

import analytics.ConsentSource
import analytics.ConsentType
import analytics.EventScheduler
import analytics.EventSink
import app.support2.MeasurementService
import analytics.SessionTracker
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import cache.EntryHandle
import cache.EntryKey
import cache.EntryStore
import chains.CallEmitter
import chains.ThenChain
import clicks.ClickHandler
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.epoxy.InstallmentIssuerEpoxyModel
import com.app.features.map.MapsActivity
import com.app.features.notifications_listing.NotificationsListingModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.internal.ObjectConstructor
import com.paymob.acceptsdk.PayActivity
import compat.LegacyHelper
import completables.CompletedCompletion
import completables.CompletionPair
import connections.IdleConnectionPool
import connections.PooledConnection
import delivery.DeliveryFormState
import delivery.DeliveryViewModel
import delivery.DeliveryViewState
import delivery.ScheduleFormState
import delivery.ScheduleViewModel
import delivery.ScheduleViewState
import emoji.EmojiLoader
import emojistate.LoadStateCallback
import errors.ErrorHandler
import fidoclient.FidoClient
import fidoclient.RegistrationCallback
import fidomodel.RequestOptions
import app.rx.Mapper
import functions.Operator
import http.ConnectionRoute
import http.HttpCall
import http.HttpCallback
import com.apollographql.apollo3.api.http.HttpResponse
import listing.SkuListener
import listingevents.SkuSelected
import loader.CacheLoader
import logging.AppLogger
import messaging.MessageDispatcher
import network.RequestError
import network.RequestErrorListener
import parameters.ParameterSet
import platform.ModernHelper
import reactive.Completion
import reactive.Stream
import reflection.ReflectionFormat
import scheduling.TaskScheduler
import sockets.SocketCloser
import staticstate.ConstantState
import textinput.EditTextHelper
import uistate.StatePolicy
import uistate.States
import uistate.ValueState
import urlparams.UrlCodec
import urlparams.ValuesBuilder
import urlparams.ValuesStore
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.Socket
import java.util.Arrays
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.g_2

/**
 * target is mutable and may be null, as it is for kind 8 after initialTarget, and any member that
 * casts a null target throws until a value is assigned.
 */
class DeliveryActionDispatcherRest(
    @JvmField var target: Any?,
    // Selects the behavior of the members that branch on it
    @JvmField val kind: Int
) : SkuListener, com.google.android.gms.common.api.internal.u_2, PlaceSelectionListener,
    ValuesBuilder, Mapper, ClickHandler, Operator, EventSink, RequestErrorListener, HttpCallback,
    ObjectConstructor<Any?> {

    /**
     * The client argument is ignored, and only the options are kept as target for accept to send
     * later.
     */
    constructor(client: FidoClient?, options: RequestOptions?) : this(options, 1)

    constructor(encodedParametersBuilder: ValuesStore) : this(encodedParametersBuilder, 7)

    /**
     * Builds the starting target for the given kind through initialTarget.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * Copies the given map into a new EnumMap, so later consent updates change only this
     * instance's map and never the caller's.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(
        EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) },
        17
    )

    constructor(text: EditText) : this(EditTextHelper(text), 6)

    /**
     * sku must be a non-null String at runtime, and it is posted to the listing model's events
     * value as a SkuSelected.
     */
    override fun onSkuSelected(sku: Any?) {
        val skuNonNull = sku as String
        (target as NotificationsListingModel).events().value = SkuSelected(skuNonNull)
    }

    /**
     * The stored RequestOptions and a RegistrationCallback wrapping completionSource are handed to
     * the service's zzc, so the registration result reaches the caller's TaskCompletionSource
     * through that callback.
     */
    override fun accept(client: Any?, completion: Any?) {
        val clientNonNull = client as zzp
        val completionSource = completion as TaskCompletionSource<*>
        (clientNonNull.getService() as zzs).zzc(RegistrationCallback(completionSource), (target as RequestOptions))
    }

    override fun apply(value: Any?): Any {
        // Picks the stored delivery method, day and interval, falling back to the first available ones
        when (kind) {
            // Kind 15 handles the delivery form, and every other kind is treated as the schedule
            // form, so an instance of the wrong kind fails on the casts below.
            15 -> {
                val state = value as DeliveryFormState
                val viewModel = target as DeliveryViewModel
                val methods = state.methods
                if (methods.isNotEmpty()) {
                    // If methods exist but days is null, days!! throws, while an empty days list
                    // falls through to the cleared state at the end.
                    val days = state.days!!
                    if (days.isNotEmpty()) {
                        val shippingType = state.shippingType
                        // The method whose code equals the stored shippingType name wins, and
                        // otherwise the first method whose code lacks "store" is used. If every
                        // method is a store method, first() throws NoSuchElementException.
                        val method = methods.firstOrNull { it.methodCode == shippingType?.name }
                            ?: methods.filter { !it.methodCode.contains("store") }.first()
                        // A stored day missing from the list falls back to the first day. For
                        // example, days [D1, D2] with selectedDay D2 keep D2, while a stale D3
                        // gives D1. A day with no intervals makes intervals.first() throw.
                        val selectedDay = days.firstOrNull { it == state.selectedDay } ?: days.first()
                        val intervals = selectedDay.intervals
                        val selectedInterval = intervals.firstOrNull { it == state.selectedInterval }
                            ?: intervals.first()
                        // The method goes to methodSelector only when no shippingType is stored,
                        // and otherwise the already completed instance is chained in its place.
                        val completion = if (shippingType == null) {
                            viewModel.methodSelector.select(method)
                        } else {
                            CompletedCompletion.instance
                        }
                        val stream = Stream.just(
                            DeliveryViewState(
                                state.addresses, state.address, state.methods, state.days,
                                selectedDay, intervals, selectedInterval
                            )
                        )
                        return ThenChain(0, stream, completion)
                    }
                }
                // This is reached when there are no methods or no days. The lists are kept, while
                // the day, intervals and interval are cleared.
                return Stream.just(
                    DeliveryViewState(
                        state.addresses, state.address, state.methods, state.days,
                        null, emptyList<AppDeliveryInterval>(), null
                    )
                )
            }
            else -> {
                // The schedule form chooses its method and day the same way as kind 15, and can
                // also push a changed interval back to the view model.
                val state = value as ScheduleFormState
                val viewModel = target as ScheduleViewModel
                val methods = state.methods
                if (methods.isNotEmpty()) {
                    val days = state.days!!
                    if (days.isNotEmpty()) {
                        val shippingType = state.shippingType
                        val method = methods.firstOrNull { it.methodCode == shippingType?.name }
                            ?: methods.filter { !it.methodCode.contains("store") }.first()
                        val selectedDay = days.firstOrNull { it == state.selectedDay } ?: days.first()
                        val intervals = selectedDay.intervals
                        val requestedInterval = state.selectedInterval
                        val interval = intervals.firstOrNull { it == requestedInterval } ?: intervals.first()
                        val done: Completion = CompletedCompletion.instance
                        val methodCompletion = if (shippingType == null) {
                            viewModel.methodSelector.select(method)
                        } else {
                            done
                        }
                        var intervalCompletion = done
                        // The interval is sent only when the chosen one differs from the requested
                        // one. For example, requested I3 with offered [I1, I2] selects I1 and
                        // calls intervalSelector with I1.id and the day's date, while a requested
                        // I2 sends nothing.
                        if (requestedInterval != interval) {
                            intervalCompletion = viewModel.intervalSelector.select(interval.id, selectedDay.date)
                        }
                        // Both completions are combined into one, so the chain returned below
                        // covers the method selection and the interval selection together.
                        val combined = CompletionPair(0, methodCompletion, intervalCompletion)
                        val stream = Stream.just(
                            ScheduleViewState(
                                state.addresses, state.address, state.methods, state.days,
                                selectedDay, intervals, interval
                            )
                        )
                        return ThenChain(0, stream, combined)
                    }
                }
                return Stream.just(
                    ScheduleViewState(
                        state.addresses, state.address, state.methods, state.days,
                        null, emptyList<AppDeliveryInterval>(), null
                    )
                )
            }
        }
    }

    override fun entries(): Set<*> {
        return (androidx.work.C_2.o(target as ValuesStore) as ParameterSet).entries()
    }

    /**
     * Names and values get the same UrlCodec encoding as in append, which keeps writes and the
     * lookups in getAll on the same stored keys.
     */
    override fun appendAll(name: String, values: Iterable<String>) {
        (target as ValuesStore).appendAll(UrlCodec.encode(name, false), values.map { UrlCodec.encode(it, true) })
    }

    /**
     * The name is encoded the same way the writes encode it, so it matches the stored key, and
     * each stored value is decoded. An unknown name returns null rather than an empty list.
     */
    override fun getAll(name: String): List<*>? {
        return (target as ValuesStore).getAll(UrlCodec.encode(name, false))
            ?.map { UrlCodec.decode(it as String, 0, 0, 11) }
    }

    fun append(name: String, value: String) {
        (target as ValuesStore).append(UrlCodec.encode(name, false), UrlCodec.encode(value, true))
    }

    /**
     * The store's monitor is held while ensureOpen(true) and find run, so they act as one step for
     * other code that locks the same store. The handle is built after the lock is released, and a
     * missing entry returns null.
     */
    fun findEntry(): EntryHandle? {
        val appSetId = target as CacheLoader
        val copy = appSetId.store as EntryStore
        val result = synchronized(copy) {
            appSetId.ensureOpen(true)
            val entry = copy.find((appSetId.request as EntryKey).key)
            entry
        }
        if (result != null) {
            return EntryHandle(result)
        }
        return null
    }

    /**
     * Locks this dispatcher, not the set itself, so only callers that also lock this instance are
     * excluded.
     */
    fun removeRoute(route: ConnectionRoute) {
        synchronized(this) {
            (target as LinkedHashSet<ConnectionRoute>).remove(route)
        }
    }

    /**
     * A loader in load state 1 yields a fixed true state. Any other load state yields a new false
     * state, which is passed to a LoadStateCallback registered together with this dispatcher.
     */
    fun loadedState(): ValueState {
        val min = EmojiLoader.get()
        return if (min.loadState() != 1) {
            val k = States.create(false, StatePolicy.standard)
            min.registerCallback(LoadStateCallback(k, this))
            k
        } else {
            ConstantState(true)
        }
    }

    /**
     * active is checked and the message is sent while holding the dispatcher's lock, so code that
     * takes the same lock cannot change active between the check and the send.
     */
    fun sendUpdateIfActive() {
        synchronized((target as MessageDispatcher).lock) {
            val dispatcher = target as MessageDispatcher
            if (dispatcher.active) {
                dispatcher.handler.obtainMessage(2131297845).sendToTarget()
            }
        }
    }

    /**
     * Stored keys are encoded and each one is decoded before it is collected, so two keys that
     * decode to the same text give a single entry in the set.
     */
    override fun names(): Set<*> {
        return ((target as ValuesStore).values as Map<Any?, Any?>).keys
            .asIterable()
            .map { UrlCodec.decode(it as String, 0, 0, 15) }
            .toSet()
    }


    /**
     * i() always runs first, and only a response with status 401 also shows the expired-key
     * message through k(). A null response or any other status gets nothing more.
     */
    override fun onErrorResponse(error: RequestError) {
        Log.d("notice", "json error output: " + error)
        val response = error.response
        val target = target as PayActivity
        target.i()
        if (response != null && response.statusCode == 401) {
            target.k("Invalid or Expired Payment Key")
        }
    }

    /**
     * The error is passed to ErrorHandler.report only when tryFail rejects it.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        if (!(target as CallEmitter).tryFail(e)) {
            ErrorHandler.report(e)
        }
    }


    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (target as CallEmitter).emit(response)
    }

    /**
     * Codes -20 and 0 both map to API, and any code not listed, such as 10, stores UNSET rather
     * than failing.
     */
    fun setConsentFromCode(formIssuer: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> {
                ConsentSource.TCF
            }
            -20,
            0 -> {
                ConsentSource.API
            }
            -10 -> {
                ConsentSource.MANIFEST
            }
            30 -> {
                ConsentSource.INITIALIZATION
            }
            else -> {
                ConsentSource.UNSET
            }
        }

        (this.target as EnumMap<ConsentType, ConsentSource>)[formIssuer] = source
    }

    fun setConsent(formIssuer: ConsentType, consented: ConsentSource) {
        (this.target as EnumMap<ConsentType, ConsentSource>)[formIssuer] = consented
    }

    /**
     * Kind 17 returns "1" followed by one code for each ConsentType in declaration order, using
     * UNSET's code for types never set. For example, two types with only the first set to TCF give
     * "1" + TCF.code + UNSET.code. Other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val sb = StringBuilder()
                sb.append("1")
                ConsentType.values().forEach {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[it]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    sb.append(source.code)
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns true only when the app id is empty and the logger is loggable at level 3, and a
     * non-empty app id returns false without checking the logger.
     */
    fun isDebugEnabled(): Boolean {
        val firebaseApp = (target as MeasurementService)
        if (TextUtils.isEmpty(firebaseApp.appId)) {
            val logger = firebaseApp.logger
            MeasurementService.checkInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * An event without an origin name is never scheduled. It is logged as an error when a service
     * exists and dropped silently when none does. Events with an origin are posted to the
     * scheduler's worker as a DeferredCall, so they are handled later on that worker.
     */
    override fun onEvent(
        originEventName: String?,
        eventName: String?,
        eventParams: Bundle?
    ) {
        val z1 = target as EventScheduler
        if (TextUtils.isEmpty(originEventName)) {
            val disconnectListener = z1.service
            if (disconnectListener != null) {
                val app = disconnectListener.logger
                MeasurementService.checkInitialized(app)
                app.error.log("AppId not known when logging event", eventName)
            }
        } else {
            val worker = z1.worker()
            val deferredCall = DeferredCall(this, originEventName, eventName, eventParams, 7)
            worker.post(deferredCall)
        }
    }

    /**
     * Passes the model's own issuer to the model's click listener.
     */
    override fun onClick() {
        val target = target as InstallmentIssuerEpoxyModel
        target.clickListener.invoke(target.installmentIssuer)
    }

    /**
     * A timeout found now sets startPending. A session then starts at once only when the process
     * importance is 100, which the log line reports as foreground. Otherwise the flag stays set
     * for recordActivity to act on.
     */
    fun checkForegroundSession() {
        val session = target as SessionTracker
        session.checkOnWorkerThread()
        val edit = session.prefs()
        if (edit.hasSessionTimedOut(System.currentTimeMillis())) {
            session.prefs().startPending.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                session.logger().verbose.log("Detected application was in foreground")
                val currentTimeMillis = System.currentTimeMillis()
                startSession(currentTimeMillis)
            }
        }
    }

    /**
     * A timeout sets startPending and clears the session data before the new activity time is
     * stored. startSession then runs whenever the flag is set, including a flag left by
     * checkForegroundSession. For example, a timed-out check followed by recordActivity(t) starts
     * a session stamped t.
     */
    fun recordActivity(timeMillis: Long) {
        val session = target as SessionTracker
        session.checkOnWorkerThread()
        session.checkInitialized()
        if (session.prefs().hasSessionTimedOut(timeMillis)) {
            session.prefs().startPending.set(true)
            (session.service as MeasurementService).sessionData().clear()
        }
        session.prefs().lastActivityTime.set(timeMillis)
        if (session.prefs().startPending.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing while measurement is disabled, and leaves startPending set so a later call can
     * start the session. When enabled, it stores the activity time, sets the _sid property, saves
     * the session id and clears the flag before logging _s. An _ssr event follows only when a
     * referrer is stored.
     */
    fun startSession(sessionDateTimeHolder: Long) {
        val sessionDateTimeHolderNonNull = sessionDateTimeHolder
        val session = target as SessionTracker
        session.checkOnWorkerThread()
        val appMeasurement = (session.service as MeasurementService)
        if (appMeasurement.isEnabled()) {
            session.prefs().lastActivityTime.set(sessionDateTimeHolderNonNull)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            session.logger().verbose.log("Session started, time", elapsedRealtime)
            // The session id is the time in whole seconds, rounded down, so 123456 ms gives 123.
            val seconds = sessionDateTimeHolderNonNull / 1000
            session.events().setUserProperty(sessionDateTimeHolderNonNull, seconds, "auto", "_sid")
            session.prefs().sessionId.set(seconds)
            session.prefs().startPending.set(false)
            val bundle0 = Bundle()
            bundle0.putLong("_sid", seconds)
            session.events().logEvent("auto", "_s", bundle0, sessionDateTimeHolderNonNull)
            val bundle1 = session.prefs().referrer.get()
            if (!TextUtils.isEmpty(bundle1)) {
                val bundle = Bundle()
                bundle.putString("_ffr", bundle1)
                session.events().logEvent("auto", "_ssr", bundle, sessionDateTimeHolderNonNull)
            }
        }
    }

    /**
     * Walks the pool with one iterator so that idle connections can be removed during the loop.
     * Each connection is checked and removed under its own lock, and its socket is closed only
     * after that lock is released. Connections that still have calls are kept, and scheduled tasks
     * are cancelled only once no connection is left.
     */
    fun evictIdleConnections() {
        val delegate = target as IdleConnectionPool
        val i = delegate.connections.iterator()
        while (i.hasNext()) {
            val element = i.next() as PooledConnection
            val withLock: Socket? = synchronized(element) {
                if (element.calls.isEmpty()) {
                    element.noNewExchanges = true
                    i.remove()
                    // A removed connection whose socket is null throws NullPointerException here,
                    // after it has already left the pool.
                    element.socket!!
                } else {
                    null
                }
            }
            if (withLock != null) SocketCloser.closeQuietly(withLock)
        }
        if (!delegate.connections.isEmpty()) {
            return
        }
        delegate.scheduler.cancelAll()
    }

    fun appendRope(string: ByteString) {
        if (string.t()) {
            // Merge the piece with smaller pieces on top of the stack so lengths stay ordered
            val size = string.size()
            // Finds the position of the largest table entry that is not above the piece's size.
            // For example, with a table [1, 2, 3, 5, 8] and size 4, binarySearch returns -4, index
            // becomes 2 and limit is lengths[3] = 5.
            val lengths = g_2.h
            var index = Arrays.binarySearch(lengths, size)
            if (index < 0) {
                index = -(index + 1) - 1
            }
            val limit = lengths[index + 1]
            val stack = target as Stack<ByteString>
            // When the stack is empty or its top piece is at least limit long, the new piece is
            // pushed on its own at the end.
            if (!stack.isEmpty() && stack.peek().size() < limit) {
                val smallLimit = lengths[index]
                var prefix = stack.pop()
                // Lower pieces shorter than lengths[index] are combined onto prefix first. Each
                // popped piece goes on the left, which keeps the original left-to-right order.
                while (!stack.isEmpty() && stack.peek().size() < smallLimit) {
                    val left = stack.pop()
                    prefix = g_2(left, prefix)
                }
                var rope = g_2(prefix, string)
                // Keeps taking lower entries while each one is shorter than the table value that
                // follows the rope's size position. The loop stops at the first entry at least
                // that long, or when the stack is empty, and the result is then pushed as one
                // piece.
                while (!stack.isEmpty()) {
                    val ropeLengths = g_2.h
                    var ropeIndex = Arrays.binarySearch(ropeLengths, rope.b)
                    if (ropeIndex < 0) {
                        ropeIndex = -(ropeIndex + 1) - 1
                    }
                    ropeIndex++
                    val nextLimit = ropeLengths[ropeIndex]
                    if (stack.peek().size() >= nextLimit) {
                        break
                    }
                    val left = stack.pop()
                    rope = g_2(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(string)
            return
        }
        // Otherwise the piece is a rope: add both halves
        if (string !is g_2) {
            // Any piece that fails t() and is not a g_2 is rejected.
            throw IllegalArgumentException(
                "Has a new type of ByteString been created? Found " + string.javaClass
            )
        }
        // The c half is processed before the d half, which keeps the order of the pieces on the
        // stack.
        appendRope(string.c)
        appendRope(string.d)
    }

    override fun construct(): Any? {
        when (kind) {
            // Kind 26 needs target to be a ParameterizedType whose first argument is a Class, as
            // in EnumSet<TimeUnit>. A raw type or a wildcard argument throws l_2 with the type's
            // text. A Class that is not an enum fails inside EnumSet.noneOf.
            26 -> {
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw com.google.gson.l_2("Invalid EnumSet type: " + type.toString(), 11)
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw com.google.gson.l_2("Invalid EnumSet type: " + type.toString(), 11)
                }
                // The element enum is only known at runtime; the cast just satisfies the type bound
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<TimeUnit>)
            }
            else -> {
                // Every kind except 26 calls a no-argument constructor.
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionFormat.describe(constructor) + "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // The wrapper exception is unwrapped, so the cause of the RuntimeException is
                    // the exception the constructor itself threw.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionFormat.describe(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10). " +
                            "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using " +
                            "ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Kinds 8, 9, 11, 17 and 22 each get their own starting target. Every other kind gets a helper
     * chosen by SDK level: ModernHelper on API 28 and above, LegacyHelper below.
     */
    private companion object {
        fun initialTarget(kind: Int): Any? = when (kind) {
            8 -> null
            9 -> IdleConnectionPool(TaskScheduler.shared)
            11 -> Stack<ByteString>()
            17 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            22 -> LinkedHashSet<ConnectionRoute>()
            else -> if (Build.VERSION.SDK_INT >= 28) ModernHelper(7) else LegacyHelper(7)
        }
    }
}
