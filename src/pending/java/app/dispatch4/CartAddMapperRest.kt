/*
 * Bundles many unrelated small behaviours into one class. The kind set by each constructor decides
 * what primary and secondary hold, and therefore which methods make sense. The behaviours are: a
 * linked queue (offer, poll, isEmpty, clear), a base64 codec over a 64-entry table and its
 * reverse, a state-graph lookup (definitionFor, transition), and a per-class cache of factory
 * results. There are also network and Rx callbacks that forward to a held listener or
 * continuation, action-mode hooks, slot limiting by content type, and quantity handling for a
 * previously bought item. Only accept, apply and toString switch on kind. The other instance
 * methods cast primary or secondary straight to the type their constructor stored, so calling them
 * on an instance built for another kind throws ClassCastException.
 */
package app.dispatch4

import actionmode.ActionModeHandle
import actionmode.ModeCallback
import analytics.AnalyticsServiceImpl
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase_Impl
import bytedecode.ByteStrings
import cache.ProductCache
import calls.RealNetworkCall
import app.cart3.CartStore
import channels.ResultSink
import checkout.PaymentSelection
import checks.Checks
import com.app.core.databinding.PreviouslyBoughtProductItemViewBinding
import com.app.core.epoxy.PreviouslyBoughtProductItem
import com.app.core.models.AppAvailablePaymentMethod
import com.app.features.substitution.views.SubstitutionTimerMessage
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import com.google.android.gms.common.internal.Preconditions
import completable.CompletableTask
import configquery.ConfigQuery
import coroutines.CancelledState
import coroutines.CompletableValue
import coroutines.ResumableContinuation
import deferred.SourceSingle
import delegate.ActionModeHost
import delegate.AnimatorEndListener
import delegate.CompatDelegate
import disposables.Subscription
import editing.EditTextWatcher
import editing.SpannableEditableFactory
import engine.WrappedIOException
import errors.WebSocketClosedException
import events.Event
import folding.ElementFolder
import folding.FoldElement
import format.QuantityFormat
import formatting.Concat
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import app.rx.Mapper
import handlers.SwitchFunction
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlin.reflect.KType
import lazylayout.ItemContentFactory
import linked.LinkedNode
import listutil.ListPicks
import listutil.Sizes
import logging.FlowLogger
import menus.MenuModel
import network.NetworkCall
import network.NetworkCallback
import network.NetworkResponse
import nodes.NodeComparator
import nodes.NodeDepthMapFactory
import nodes.SortedNodeSet
import operators.QueryTransformer
import payment.PaymentResult
import presenters.OrderPresenter
import presenters.ProductPresenter
import productui.ProductAction
import app.ui.widget.ManualQtyInputListener
import queries.QueryCallable
import queue.ValueQueue
import app.garvorio.BrandRepository
import repository.ConfigMappers
import repository.ConfigRepository
import repository.OrderLoader
import request.RequestData
import results.ApiResult
import rxdb.DbRx
import serializers.CacheClassValue
import serializers.CacheEntry
import serializers.CacheReference
import serializers.ParametrizedCache
import serializers.TypeKey
import app.di.UserSession
import single.SingleListener
import single.SingleTask
import singles.ChainedSingle
import singles.MappedSingle
import slots.SlotIdSet
import slots.SlotReusePolicy
import sockets.ConnectTimeoutError
import statemachine.InvalidTransition
import statemachine.Matcher
import statemachine.StateDefinition
import statemachine.StateGraph
import statemachine.TransitionTarget
import statemachine.ValidTransition
import streams.EventStream
import streams.StreamScheduler
import streams.StreamSource
import text.TextFormat
import timeout.TimeoutExceptions
import tracking.Tracker
import transitions.TransitionResult
import viewsupport.InsetsRequester
import viewsupport.ViewAnimator
import viewsupport.ViewSupport
import websocket.SocketConnection
import workexec.WorkTaskExecutor
import workprocess.WorkProcessor
import workprocess.WorkToken
import workrunnables.StopWorkTask

/** CartAddMapper's members and kinds that wait for their classes; accept's else branch (kind 12) is in the hub in src/main. */
open class CartAddMapperRest :
    ManualQtyInputListener,
    Mapper,
    Consumer2<Any?>,
    SlotReusePolicy,
    NetworkCallback,
    ParametrizedCache,
    SingleListener,
    ElementFolder,
    ModeCallback,
    QueryTransformer,
    ValueQueue {

    // Selects which of the bundled behaviours this instance performs.
    val kind: Int

    /**
     * General constructor: the caller decides what primary and secondary mean for the given kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the two arguments in swapped slots, primary into secondary and secondary into
     * primary. tag is never read and only selects this overload.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tag: Boolean) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Kind 19 collects parameters for toString. checkNotNull throws NullPointerException on a null
     * object. The object is kept in secondary for its class name, and appendParam fills the empty
     * list in primary.
     */
    constructor(primary: Any?) {
        this.kind = 19
        Preconditions.checkNotNull(primary)
        this.secondary = primary
        this.primary = ArrayList<String>()
    }

    /**
     * Kind 14: primary is the factory that resolveCached calls on a miss, and secondary holds the
     * per-class cache entries.
     */
    constructor(
        fn: (Any?, Any?) -> Any?
    ) {
        this.kind = 14
        primary = fn
        secondary = CacheClassValue()
    }

    /**
     * Kind 23: secondary is the graph that definitionFor searches. primary holds the current
     * state, starts at the graph's initialState, and is read through state.
     */
    constructor(obj: StateGraph) {
        this.kind = 23
        this.secondary = obj
        this.primary = AtomicReference(obj.initialState)
    }

    /**
     * Kind 0 keeps the database in primary and a DaoAdapter built over it in secondary.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database

        secondary = DaoAdapter(database, 3)
    }

    /**
     * The meaning depends on kind. Every constructor assigns both slots except the kind-only one
     * for kind 13, which leaves them null.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Kind-only constructor: 13 sets nothing, 25 builds the codec tables, and 27 builds the empty
     * queue. Every other kind gets a lazily built depth map and a SortedNodeSet ordered by
     * NodeComparator(1), which addNode, removeNode and kind 4's toString use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // nothing to set up
            13 -> Unit

            // base64 alphabet and its reverse lookup table
            25 -> {
                primary = byteArrayOf(
                    65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86,
                    87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
                    113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43,
                    47
                )
                // The reverse table is indexed by a symbol's byte value, and its 128 slots cover
                // every byte value present in the alphabet.
                secondary = ByteArray(128)
                var index = 0
                // Each alphabet byte's slot receives that byte's position in the alphabet, so
                // decoding maps a symbol straight back to its 6-bit value. Slots for other bytes
                // stay 0.
                while (index < (primary as ByteArray).size) {
                    val symbol: Byte = (primary as ByteArray)[index]
                    (secondary as ByteArray)[symbol.toInt()] = index.toByte()
                    index++
                }
            }

            // linked queue: producer and consumer ends share one empty node
            27 -> {
                val producer = AtomicReference<LinkedNode>()
                primary = producer
                val consumer = AtomicReference<LinkedNode>()
                secondary = consumer
                // One shared node with no item starts both ends. While the producer and consumer
                // references point to the same node, isEmpty is true and poll returns null.
                val node = LinkedNode()
                consumer.lazySet(node)
                producer.getAndSet(node)
            }

            else -> {
                primary = lazy(LazyThreadSafetyMode.NONE, NodeDepthMapFactory.INSTANCE)
                secondary = SortedNodeSet(NodeComparator(1))
            }
        }
    }

    /**
     * Kind 5: the factory supplies content types for isEquivalent and limitOccurrences. The map
     * holds per-type counts while limitOccurrences runs.
     */
    constructor(sorter: ItemContentFactory) {
        this.kind = 5
        this.primary = sorter
        this.secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 6: the network callbacks resume this continuation, and requestData supplies the url and
     * timeouts for timeout errors.
     */
    constructor(requestData: RequestData, continuation: ResumableContinuation<Any?>) {
        this.kind = 6
        primary = requestData
        secondary = continuation
    }

    /**
     * Kind 11: startWork builds tasks from the processor and runs them on the executor.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: WorkTaskExecutor) {
        this.kind = 11
        primary = processor
        secondary = workTaskExecutor
    }

    /**
     * Kind 15 attaches a text watcher to the field and installs a single shared
     * SpannableEditableFactory on it.
     */
    constructor(editText: EditText) {
        this.kind = 15
        primary = editText
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation. The unlocked check skips the lock once the factory exists, and
        // the locked check stops two threads from both creating it.
        if (SpannableEditableFactory.instance == null) {
            synchronized(SpannableEditableFactory.LOCK) {
                if (SpannableEditableFactory.instance == null) {
                    val factory = SpannableEditableFactory()
                    try {
                        // Loads the class by name without initialising it. If loading throws,
                        // watcherClass stays unset, but the factory is still stored and installed.
                        SpannableEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    SpannableEditableFactory.instance = factory
                }
            }
        }
        // Every field built through this constructor receives the same factory instance.
        editText.setEditableFactory(SpannableEditableFactory.instance)
    }

    /**
     * Current state of a kind 23 instance. For a kind whose primary is not an AtomicReference, the
     * cast throws ClassCastException.
     */
    val state: Any
        get() = (this.primary as AtomicReference<Any>).get()

    /**
     * Kinds other than 3 and 10 do nothing here.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            3 -> {
                val token = obj as String
                (primary as FlowLogger).log("ensureCartDataAvailable", "doOnSuccess")
                val store = secondary as CartStore
                // The guest cart id preference is removed first, and then the received token is
                // passed to saveCartId.
                store.preferences.remove("preferences.guest_user_cart_id")
                store.saveCartId(token)
            }

            10 -> {
                // The error goes to the presenter's handler and error stream before the cached
                // entry is reset.
                val error = obj as Throwable
                val presenter = primary as ProductPresenter
                presenter.errorHandler.handle(error)
                presenter.state.errorSubject.onNext(error)
                val productKey: String = (secondary as AppProduct).key
                val cache = ProductCache.entries

                // The !! throws NullPointerException when the product key has no cache entry.
                val cartProduct = cache[productKey]!!

                // Both request and result are cleared on the entry. The whole map is then emitted
                // on updates and persisted.
                cartProduct.request = null
                cartProduct.result = null
                ProductCache.updates.onNext(cache)
                ProductCache.persist()
            }

        }
    }

    override fun apply(obj: Any?): Any? {
        when (kind) {
            // Kind 2 chains the held SingleTask with a ProductAction built from the session. The
            // incoming obj is not used.
            2 -> {
                val session = secondary as UserSession
                val action = ProductAction(session, 1)
                return ChainedSingle(1, primary as SingleTask, action)
            }

            // Builds three sources: a refresh completable, a database query for cached products of
            // the brand, and the remote previously bought list for the key in secondary. They are
            // nested as ChainedSingle(0, ChainedSingle(0, remote, cached), refresh).
            7 -> {
                val appBrand = obj as AppBrand
                val repository = primary as BrandRepository
                val refreshAction = ProductAction(repository, 15)
                val refresh = CompletableTask(refreshAction, 1)
                val productDao = repository.productDao
                val query = QueryCallable(20, productDao, appBrand)

                val cachedProductsOfBrands = DbRx.completable(productDao.database, query)

                val remotePreviouslyBoughtProductsObservable =
                    repository.productDao.previouslyBought(secondary as String)

                val combined = ChainedSingle(0, remotePreviouslyBoughtProductsObservable, cachedProductsOfBrands)
                return ChainedSingle(0, combined, refresh)
            }

            9 -> {
                val result = obj as ApiResult
                // A failed result short-circuits into a single of its payload. Only a successful
                // one loads the order for urlKey and maps it through ResultMapper.
                return if (!result.isSuccessful()) {
                    SingleTask.just(result.payload())
                } else {
                    val repository = (primary as OrderPresenter).repository
                    val urlKey = secondary as String
                    val orderSource = SourceSingle(OrderLoader(repository, urlKey, 0), 4)
                    MappedSingle(orderSource, ResultMapper(8, repository, urlKey), 0)
                }
            }

            17 -> {
                val paymentResult = obj as PaymentResult
                // The !! throws NullPointerException when no method list was stored.
                val methods = (primary as List<*>?)!!
                return SingleTask.just(
                    PaymentSelection(paymentResult, methods, secondary as AppAvailablePaymentMethod)
                )
            }

            else -> {
                // Every kind not listed above lands here. The held transformer builds a source
                // from the upstream, a null source is rejected, and the wrapped stream is switched
                // onto the scheduler held in secondary.
                val upstream = obj as EventStream
                val source = (primary as QueryTransformer).apply(upstream)
                Checks.requireNonNull(source, "The selector returned a null ObservableSource")
                return EventStream.wrap(source as StreamSource).observeOn(secondary as StreamScheduler)
            }
        }
    }

    /**
     * Subscription and success go straight to the wrapped listener. onError instead applies the
     * fallback.
     */
    override fun onSubscribe(subscription: Subscription) {
        (primary as SingleListener).onSubscribe(subscription)
    }

    override fun clear() {
        // Keeps polling until poll returns null or the queue reports empty after a removal. The
        // loop body is empty.
        while (poll() != null && !isEmpty()) {
        }
    }

    override fun onPrepareMode(action: ActionModeHandle, item: MenuModel): Boolean {
        // Insets are requested on the sub-decor before the wrapped callback prepares the mode.
        InsetsRequester.requestInsets((secondary as CompatDelegate).subDecor)
        return (primary as ModeCallback).onPrepareMode(action, item)
    }

    override fun onCreateMode(action: ActionModeHandle, item: MenuModel): Boolean {
        return (primary as ModeCallback).onCreateMode(action, item)
    }

    /**
     * Two items count as equivalent when the factory gives them equal content types.
     */
    override fun isEquivalent(e1: Any?, e2: Any?): Boolean {
        return (primary as ItemContentFactory).contentTypeOf(e1) == (primary as ItemContentFactory).contentTypeOf(e2)
    }

    override fun onItemClicked(action: ActionModeHandle, item: MenuItem): Boolean {
        return (primary as ModeCallback).onItemClicked(action, item)
    }

    /**
     * The order matters. The wrapped callback is told first, then the pending popup is dropped,
     * the bar fades out, and the host receives the old actionMode before it is cleared.
     */
    override fun onDestroyMode(action: ActionModeHandle) {
        (primary as ModeCallback).onDestroyMode(action)
        val menu: CompatDelegate = secondary as CompatDelegate
        if (menu.actionModePopup != null) {
            // Removes the posted showActionModePopup runnable, so the popup cannot appear after
            // the mode has ended.
            menu.window.decorView.removeCallbacks(menu.showActionModePopup)
        }
        if (menu.actionModeView != null) {
            val presenter: ViewAnimator? = menu.fadeAnim
            // Any running fade is cancelled before a new fade to alpha 0 replaces it in fadeAnim.
            // AnimatorEndListener(this, 2) receives the end of that fade.
            presenter?.cancel()
            val child: ViewAnimator = ViewSupport.animate(menu.actionModeView)
            child.alpha(0.0f)
            menu.fadeAnim = child
            child.setListener(AnimatorEndListener(this, 2))
        }
        (menu.appCompatCallback as ActionModeHost).onSupportActionModeFinished(menu.actionMode)
        // The field is nulled only after the host has been notified with it.
        menu.actionMode = null
        InsetsRequester.requestInsets(menu.subDecor)
        menu.updateBackCallback()
    }

    /**
     * Returns one cached Result per class and ordered list of type arguments. The factory in
     * primary is called only on a miss.
     */
    override fun resolveCached(kClass: KClass<*>, list: ArrayList<KType>): Result<Any?> {
        val reference: CacheReference = (secondary as CacheClassValue).get(kClass.java)
        var entry: Any? = reference.reference.get()
        // Double-checked under the reference's lock. The soft reference may have been cleared by
        // the garbage collector, in which case a fresh CacheEntry replaces it and earlier results
        // for that class are lost.
        if (entry == null) {
            synchronized(reference) {
                entry = reference.reference.get()
                if (entry == null) {
                    entry = CacheEntry()
                    reference.reference = SoftReference(entry)
                }
            }
        }
        val cacheEntry = entry as CacheEntry
        // One TypeKey is built per type argument, in order, so the same arguments in a different
        // order form a different key. Sizes.sizeOrDefault only sets the initial capacity.
        val keys = ArrayList<TypeKey>(Sizes.sizeOrDefault(list, 10))
        for (type in list) {
            keys.add(TypeKey(type))
        }
        val serializers = cacheEntry.serializers
        var cached: Any? = serializers.get(keys)
        if (cached == null) {
            // A factory failure is stored as Result.failure and cached like a success, so a
            // failing factory is not called again for the same key.
            val created: Result<Any?> = try {
                Result.success((primary as (KClass<*>, List<KType>) -> Any?).invoke(kClass, list))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // putIfAbsent returns a value another thread stored first. That value is kept and the
            // freshly created result is discarded.
            cached = serializers.putIfAbsent(keys, created)
            if (cached == null) {
                cached = created
            }
        }
        return cached as Result<Any?>
    }

    override fun isEmpty(): Boolean {
        // Compares the two ends by identity. Equal ends mean the consumer has reached the last
        // linked node.
        return (secondary as AtomicReference<*>).get() === (primary as AtomicReference<*>).get()
    }

    // Keeps at most seven reusable slots per content type.
    override fun limitOccurrences(collection: SlotIdSet) {
        // Counts restart from zero on every call.
        val map = secondary as LinkedHashMap<Any?, Int>
        map.clear()
        val iterator: MutableIterator<*> = collection.ids.iterator()
        while (iterator.hasNext()) {
            val next: Any? = iterator.next()

            val sorter = primary as ItemContentFactory

            val key: Any? = sorter.contentTypeOf(next)

            // Ids are visited in iteration order. With nine ids of one content type, the first
            // seven raise the count to 7, and the eighth and ninth are removed. Ids of other types
            // keep separate counts.
            val value: Int = map[key] ?: 0
            if (value == 7) {
                iterator.remove()
            } else {
                map.put(key, value + 1)
            }
        }
    }

    override fun fold(obj1: FoldElement, obj2: Any?): Any? {
        // Delegates to the two-argument function stored in primary.
        return (primary as (FoldElement, Any?) -> Any?).invoke(obj1, obj2)
    }

    open fun addNode(node: LayoutNode) {
        // Only attached nodes may be added. An unattached node ends in a thrown
        // NullPointerException.
        if (!node.isAttached) {
            android.support.v4.media.session.b_2.S("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (secondary as SortedNodeSet).add(node)
    }

    fun appendParam(value: Any?, key: String) {
        (primary as ArrayList<String>).add(Concat.of(key, "=", value.toString()))
    }

    /**
     * i is the input length. Trailing whitespace is trimmed first, then symbols are decoded four
     * at a time into three bytes.
     */
    @Throws(IOException::class)
    fun decodeBase64(bArr: ByteArray, i: Int, stringWriter: ByteArrayOutputStream) {

        // ignore trailing whitespace
        var i2: Int = i
        while (i2 > 0) {
            val b: Byte = bArr[i2 - 1]

            if (!(b.toInt().toChar() == '\n' || b.toInt().toChar() == '\r' || b.toInt()
                    .toChar() == '\t' || b.toInt().toChar() == ' ')
            ) {
                break
            }
            i2--
        }
        // i3 is where the last four-symbol group starts, and the loop stops before it so padding
        // can be handled separately. For example, eight symbols with no whitespace give i2 = 8 and
        // i3 = 4: the loop decodes symbols 0 to 3 and the tail decodes 4 to 7.
        val i3: Int = i2 - 4
        var i4: Int = skipWhitespace(bArr, 0, i3)
        val bArr2: ByteArray = secondary as ByteArray
        while (i4 < i3) {
            // Each symbol goes through the reverse table to get its 6-bit value, and whitespace
            // between symbols is skipped.
            val b2: Byte = bArr2[bArr[i4].toInt()]

            val i5: Int = i4 + 1
            i4 = skipWhitespace(bArr, i5, i3)
            val b3: Byte = bArr2[bArr[i4].toInt()]

            val i6: Int = i4 + 1
            val i7: Int = skipWhitespace(bArr, i6, i3)
            val b4: Byte = bArr2[bArr[i7].toInt()]

            val i8: Int = i7 + 1
            i4 = skipWhitespace(bArr, i8, i3)
            val b5: Byte = bArr2[bArr[i4].toInt()]

            // Four 6-bit values make three bytes: the first value with the top 2 bits of the
            // second, the second's low 4 bits with the third's top 4, and the third's low 2 bits
            // with the fourth. ByteArrayOutputStream.write keeps only the low 8 bits, so bits
            // shifted above them drop off.
            stringWriter.write(b2.toInt() shl 2 or (b3.toInt() shr 4))
            stringWriter.write(b3.toInt() shl 4 or (b4.toInt() shr 2))
            stringWriter.write(b4.toInt() shl 6 or b5.toInt())
            val i9: Int = i4 + 1
            i4 = skipWhitespace(bArr, i9, i3)
        }

        // the last quantum may carry padding
        val upperCase: Char = bArr[i3].toInt().toChar()

        val upperCase2: Char = bArr[i2 - 3].toInt().toChar()

        val upperCase3: Char = bArr[i2 - 2].toInt().toChar()

        val lowerCase: Char = bArr[i2 - 1].toInt().toChar()

        // Padding in the third position yields one byte, padding only in the fourth yields two,
        // and no padding yields three full bytes.
        if (upperCase3 == '=') {
            stringWriter.write(
                (bArr2[upperCase.code].toInt() shl 2) or (bArr2[upperCase2.code].toInt() shr 4)
            )
        } else if (lowerCase == '=') {
            val b6: Byte = bArr2[upperCase.code]

            val b7: Byte = bArr2[upperCase2.code]

            val b8: Byte = bArr2[upperCase3.code]

            stringWriter.write(b6.toInt() shl 2 or (b7.toInt() shr 4))
            stringWriter.write(b7.toInt() shl 4 or (b8.toInt() shr 2))
        } else {
            val b9: Byte = bArr2[upperCase.code]

            val b10: Byte = bArr2[upperCase2.code]

            val b11: Byte = bArr2[upperCase3.code]

            val b13: Byte = bArr2[lowerCase.code]

            stringWriter.write(b9.toInt() shl 2 or (b10.toInt() shr 4))
            stringWriter.write(b10.toInt() shl 4 or (b11.toInt() shr 2))
            stringWriter.write(b11.toInt() shl 6 or b13.toInt())
        }
    }

    /**
     * i is the number of bytes to encode. Each group of three bytes becomes four symbols looked up
     * in primary, and the one or two leftover bytes are handled after the loop.
     */
    @Throws(IOException::class)
    fun encodeBase64(bArr: ByteArray, i: Int, stringWriter: ByteArrayOutputStream) {
        val i2: Int = i % 3

        val i3: Int = i - i2
        var i4: Int = 0
        val bArr2: ByteArray = primary as ByteArray
        while (i4 < i3) {
            val b: Byte = bArr[i4]

            // and 255 turns a signed byte into 0 to 255 before shifting, so negative bytes don't
            // sign-extend into the high bits.
            val i5: Int = b.toInt() and 255
            val i6: Int = i4 + 1
            val b2: Byte = bArr[i6]

            val i7: Int = b2.toInt() and 255
            val i8: Int = i6 + 1
            val i9: Byte = bArr[i8]

            val i10: Int = i9.toInt() and 255
            // Each symbol index is masked to 6 bits: the top 6 bits of the first byte, the first's
            // low 2 with the second's top 4, the second's low 4 with the third's top 2, and
            // finally the third's low 6.
            stringWriter.write(bArr2[i5 ushr 2 and 63].toInt())
            stringWriter.write(bArr2[i7 ushr 4 or (i5 shl 4) and 63].toInt())
            stringWriter.write(bArr2[i10 ushr 6 or (i7 shl 2) and 63].toInt())
            stringWriter.write(bArr2[i10 and 63].toInt())
            i4 = i8 + 1
        }
        // One leftover byte gives two symbols followed by two copies of a fixed byte. The second
        // symbol comes from the byte's low 2 bits shifted up.
        if (i2 == 1) {

            val i11: Byte = bArr[i3]

            val i12: Int = i11.toInt() and 255
            stringWriter.write(bArr2[i12 ushr 2 and 63].toInt())
            stringWriter.write(bArr2[i12 shl 4 and 63].toInt())
            stringWriter.write(61)
            stringWriter.write(61)
            return
        }
        // Two leftover bytes give three symbols and one copy of that fixed byte. For example, 5
        // input bytes give i2 = 2 and i3 = 3, so the loop writes 4 bytes and this tail writes 4
        // more.
        if (i2 == 2) {

            val i13: Byte = bArr[i3]

            val i14: Int = i13.toInt() and 255
            val i15: Int = i3 + 1
            val b3: Byte = bArr[i15]

            val i16: Int = b3.toInt() and 255
            stringWriter.write(bArr2[i14 ushr 2 and 63].toInt())
            stringWriter.write(bArr2[i16 ushr 4 or (i14 shl 4) and 63].toInt())
            stringWriter.write(bArr2[i16 shl 2 and 63].toInt())
            stringWriter.write(61)
        }
    }

    override fun offer(e: Any?): Boolean {
        // Nulls are rejected because poll uses null to mean the queue is empty.
        if (e == null) {
            throw NullPointerException("Null is not a valid element")
        }
        // The new node first becomes the producer end through getAndSet, and only then is the
        // previous tail linked to it. Between those two steps, poll can see a moved producer end
        // with no link yet, and it waits that out.
        val node = LinkedNode()
        node.item = e

        (primary as AtomicReference<LinkedNode>).getAndSet(node)!!.lazySet(node)

        // Every non-null element is accepted, because the queue has no capacity limit.
        return true
    }

    // Falls back to the supplied value instead of propagating the error.
    override fun onError(th: Throwable) {
        val source = secondary as ChainedSingle
        val listener = primary as SingleListener
        val fallback: Any? = source.fallbackValue
        // A null fallback becomes a NullPointerException carrying the original error as its cause.
        // Otherwise the original error is not passed on, and the fallback is delivered as a
        // success.
        if (fallback == null) {
            val error: Throwable = NullPointerException("Value supplied was null")
            error.initCause(th)
            listener.onError(error)
            return
        }
        listener.onSuccess(fallback)
    }

    override fun onFailure(call: NetworkCall, exception: IOException) {
        var error: Throwable = exception
        val coroutine = secondary as ResumableContinuation<Any?>
        // A cancelled continuation is left alone, so nothing is delivered after cancellation.
        if (ResumableContinuation.STATE.get(coroutine) is CancelledState) {
            return
        }
        // Unwrap adapter exceptions and turn socket timeouts into timeout errors
        if (exception is WrappedIOException) {
            val cause: Throwable? = exception.cause
            // A WrappedIOException without a cause is passed on unchanged.
            if (cause != null) {
                error = cause
            }
        } else if (exception is SocketTimeoutException) {
            val message: String? = exception.message

            val request = primary as RequestData

            error =
                if (message == null || !TextFormat.containsText(message, "connect", true)) {
                    TimeoutExceptions.socketTimeout(request, exception)
                } else {
                    ConnectTimeoutError(
                        "Connect timeout has expired [url=" + request.url + ", connect_timeout=" +
                                (request.timeoutConfig()?.connectTimeoutMillis ?: "unknown") + " ms]",
                        exception
                    )
                }
        }
        // Any other IOException reaches the continuation unchanged.
        coroutine.resumeWith(Result.failure(error))
    }

    override fun onResponse(call: NetworkCall, response: NetworkResponse) {
        // A response for a canceled call is dropped, and the continuation is not resumed.
        if (!(call as RealNetworkCall).canceled) {
            val coroutine = secondary as ResumableContinuation<Any?>
            coroutine.resumeWith(Result.success(response))
        }
    }

    override fun onSuccess(value: Any?) {
        (primary as SingleListener).onSuccess(value)
    }

    /**
     * Collects the definitions whose matcher accepts the state, keeping the graph map's iteration
     * order, and returns the first one. If none matches, it throws IllegalStateException naming
     * the state's class.
     */
    fun definitionFor(obj: Any): StateDefinition {
        val definitions: Map<*, *> = (secondary as StateGraph).definitions
        val list = LinkedHashMap<Any?, Any?>()
        for (next in definitions.entries) {
            val matcher = next.key as Matcher
            if (matcher.matches(obj)) {
                list.put(next.key, next.value)
            }
        }
        val collection = ArrayList<StateDefinition>(list.size)
        val it: Iterator<Map.Entry<Any?, Any?>> = list.entries.iterator()
        while (it.hasNext()) {
            collection.add(it.next().value as StateDefinition)
        }
        return ListPicks.firstOrNull(collection) as StateDefinition?
            ?: throw IllegalStateException("Missing definition for state " + obj.javaClass.simpleName + "!")
    }

    override fun poll(): Any? {
        // The consumer end points at the last node taken, and the next element sits in the node
        // linked after it.
        val atomicReference2 = secondary as AtomicReference<LinkedNode>

        val value: LinkedNode = atomicReference2.get()

        val get: LinkedNode? = value.get()
        if (get != null) {
            val element = get.item
            // The item is nulled and this node becomes the new consumer end, so it serves as the
            // item-less head next time.
            get.item = null
            atomicReference2.lazySet(get)
            return element
        } else if (value !== (primary as AtomicReference<LinkedNode>).get()) {
            // a producer has claimed the slot but not linked it yet
            var next: LinkedNode?
            do {
                // Busy-waits until the producer links its node, which happens once offer finishes
                // its lazySet.
                next = value.get()
            } while (next == null)
            val element2: Any? = next.item
            next.item = null
            atomicReference2.lazySet(next)
            return element2
        } else {
            // Both ends are equal, so the queue is empty.
            return null
        }
    }

    fun transition(state: Any, event: Event): TransitionResult {
        // Uses the first transition, in map order, whose matcher accepts the event. Its factory
        // receives state and event and returns the target state and side effect. With no match,
        // the result is InvalidTransition. The state held in primary is not changed here.
        for ((key, value) in definitionFor(state).transitions.entries) {
            val matcher = key as Matcher
            val createTarget = value as (Any?, Any?) -> Any?
            if (matcher.matches(event)) {
                val target = createTarget.invoke(state, event) as TransitionTarget
                return ValidTransition(state, event, target.toState, target.sideEffect)
            }
        }
        return InvalidTransition(state, event)
    }

    override fun toString(): String {
        when (kind) {
            19 -> {
                // For example, the entries x=1 and y=2 appended for an object of class Foo print
                // as Foo{x=1, y=2}.
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName).append('{')
                val iterator: Iterator<String> = (primary as ArrayList<String>).iterator()

                while (iterator.hasNext()) {
                    sb.append(iterator.next())
                    if (iterator.hasNext()) {
                        sb.append(", ")
                    }
                }
                sb.append('}')
                return sb.toString()
            }

            // Kind 4 prints the depth-sorted node set.
            4 -> return (secondary as SortedNodeSet).toString()
            else -> return super.toString()
        }
    }

    fun onClosing(webSocket: SocketConnection, i: Int, str: String) {
        (secondary as ResultSink).close(null)
    }

    fun onClosed(webSocket: SocketConnection, i: Int, str: String) {
        (primary as CompletableValue<Unit>).complete(Unit)
        // For example, code 1000 with reason done gives WebSocket Closed code='1000'
        // reason='done'. Completion is signalled before the sink is closed with this exception.
        val str2: String = "WebSocket Closed code='$i' reason='$str'"
        val dispatchException = WebSocketClosedException(str2, null as Throwable?)
        (secondary as ResultSink).close(dispatchException)
    }

    /**
     * Manual entry goes through the same validation as any other quantity change.
     */
    override fun onManualQuantity(quantity: Float) = onQuantityChanged(quantity)

    fun onQuantityChanged(quantity: Float) {
        val previouslyBoughtProductItem = primary as PreviouslyBoughtProductItem
        val validatedQuantity = previouslyBoughtProductItem.validateQuantity(quantity)
        val quantityView = (secondary as PreviouslyBoughtProductItemViewBinding).previouslyBoughtProductView
        // Branches on the ordinal of the validation result, so reordering that enum's constants
        // changes the behaviour. An ordinal above 3 throws NoWhenBranchMatchedException.
        when (validatedQuantity.ordinal) {
            0 -> {
                // Accepted as is: only the field text is updated, and no callback fires.
                quantityView.binding.quantityInput.setQuantity(QuantityFormat.format(quantity))
            }

            1 -> {
                previouslyBoughtProductItem.stockCallBacks?.onOutOfStock()
                // The field reverts to the product's displayQuantity instead of showing the
                // rejected value.
                quantityView.binding.quantityInput.setQuantity(previouslyBoughtProductItem.product.displayQuantity)
            }

            2 -> {
                // The quantity is clamped to leftInStock. That amount is shown and selected in
                // place of the requested one.
                val maxLeftInStock: Float = previouslyBoughtProductItem.leftInStock
                previouslyBoughtProductItem.stockCallBacks?.onMaxStockReached(maxLeftInStock)
                quantityView.binding.quantityInput.setQuantity(QuantityFormat.format(maxLeftInStock))
                previouslyBoughtProductItem.callBacks?.onQuantitySelected(
                    previouslyBoughtProductItem.product,
                    maxLeftInStock
                )
            }

            3 -> {
                // The event name depends on whether controllerType is exactly Cart. Any other
                // value is tracked as a category add.
                if (previouslyBoughtProductItem.controllerType == "Cart") {
                    Tracker.trackEvent(
                        previouslyBoughtProductItem.analyticsService,
                        "previously_bought_add_item_cart"
                    )
                } else {
                    Tracker.trackEvent(
                        previouslyBoughtProductItem.analyticsService,
                        "previously_bought_add_item_category"
                    )
                }
                (previouslyBoughtProductItem.analyticsService as AnalyticsServiceImpl).trackQuantityChange(
                    previouslyBoughtProductItem.product,
                    quantity - previouslyBoughtProductItem.eCartQty
                )
                // The change tracked just above is the difference from the cart quantity: 5
                // requested with eCartQty 2 records 3. The requested quantity is then selected
                // unchanged.
                previouslyBoughtProductItem.callBacks?.onQuantitySelected(
                    previouslyBoughtProductItem.product,
                    quantity
                )
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

    }

    open fun removeNode(node: LayoutNode): Boolean {
        // Same attachment rule as addNode. The result says whether the set held the node.
        if (!node.isAttached) {
            android.support.v4.media.session.b_2.S("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (secondary as SortedNodeSet).remove(node)
    }

    fun startWork(workSpecId: WorkToken, i: Int) {
        // Builds a StopWorkTask for the token, with flag false and the given i, and runs it on the
        // executor held in secondary.
        val p = StopWorkTask(primary as WorkProcessor, workSpecId, false, i)

        val n = secondary as SerialWorkExecutor

        n.execute(p)
    }

    companion object {

        @JvmStatic
        fun skipWhitespace(bArr: ByteArray, start: Int, end: Int): Int {
            var start: Int = start

            while (start < end) {
                val b: Byte = bArr[start]
                if (!(b.toInt().toChar() == '\n' || b.toInt().toChar() == '\r' || b.toInt()
                        .toChar() == '\t' || b.toInt().toChar() == ' ')
                ) {
                    break
                }
                start++
            }
            return start
        }
    }
}
