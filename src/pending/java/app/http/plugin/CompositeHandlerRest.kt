/*
 * Packs many unrelated behaviours into one class. Each constructor sets kind and fills the three
 * untyped slots, and each method casts those slots back to what its constructor stored, so calling
 * a method on an instance built for another purpose throws ClassCastException. In apply, the
 * checkout steps hand off to each other: the default kind chooses a free or paid path and builds
 * CompositeHandler instances of kind 26 or 28, and kind 28 builds kind 27, passing inputs in slot
 * order. The Data Matrix constructor, getModuleBit and packNeighbourBits read the mapped module
 * matrix and mark each read in a second matrix. decodeAll drives decodeSegment and three segment
 * decoders through a shared position/encoding state and buffer. Other members find emoji spans,
 * cache locales, per-thread values or load results, or keep a layout-node stack.
 */
package app.http.plugin

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import android.content.ClipDescription
import android.net.Uri
import android.os.LocaleList
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseArray
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.node.LayoutNode
import cartapi.AddItemRequest
import app.cart.CartRepository
import cartapi.RemoveItemRequest
import cartapi.SetQuantityRequest
import cartcache.CartQuantities
import cartevents.CartErrorHandler
import cartsync.NoOpAction
import cartui.CartItemController
import catalog.CartProduct
import categories.ProductCategory
import checkoutflow.CheckoutCart
import checkoutflow.CheckoutContent
import checkoutflow.CheckoutModel
import checkoutflow.CheckoutState
import checkoutflow.CheckoutViewModel
import checkoutflow.PaymentStep
import checkoutflow.PaymentsLoaded
import checkoutsteps.DeliveryStep
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryInterval
import com.app.ui.models.product.AppProduct
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import linkflow.LinkResultHandler
import links.LinkChecker
import links.LinkMappers
import pricing.PriceSummary
import session.CartSession
import shared.ChainedTask
import shared.QuantityDecreaseHandler
import shared.QuantityIncreaseHandler
import tracking.FlowLogger

/**
 * Handler whose behaviour is selected by [kind]; the three slots hold the state of the selected behaviour.
 */
class CompositeHandlerRest : Id.D_2, OnCompleteListener<Void>, io.reactivex.rxjava3.functions.Function<Any, Any>, F1.g_2, Ka.c_2, U0.c_2 {

    /**
     * Set by every constructor. apply and toString branch on it. The other methods do not check it
     * and assume the slots have the shape their constructor gave them.
     */
    var kind: Int = 0

    /**
     * slotB, slotC and slotD have no fixed meaning. Each constructor fills them in its own order,
     * and some kinds leave one or more of them null.
     */
    var slotB: Any? = null

    var slotC: Any? = null

    var slotD: Any? = null

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) {
        this.kind = kind
        // Slots are filled in argument order. The checkout kinds of apply depend on this: for
        // example (pair, list, method, 27) puts the pair in slotB, the list in slotC and the
        // method in slotD.
        slotB = first
        slotC = second
        this.slotD = third
    }

    /** Maps the data regions of a Data Matrix symbol into one matrix without the alignment patterns. */
    @Throws(sb.e_2::class)
    constructor(bitMatrix: yb.b_2) {
        this.kind = 2
        val symbolRows = bitMatrix.b
        // Only row counts from 8 to 144 with even rows and columns are accepted; every other size
        // ends in sb.e_2.a() being thrown.
        if (symbolRows >= 8 && symbolRows <= 144) {
            val oddRows = symbolRows and 1
            if (oddRows == 0) {
                val symbolColumns = bitMatrix.a
                if (oddRows != 0 || (symbolColumns and 1) != 0) {
                    throw sb.e_2.a()
                }
                val versions = Cb.e_2.h
                // Uses the first of the 48 entries in Cb.e_2.h whose row and column counts both
                // equal the symbol's. If none matches, the throw after the loop runs.
                for (index in 0 until 48) {
                    val version = versions[index]
                    val versionRows = version.b
                    if (versionRows == symbolRows) {
                        val versionColumns = version.c
                        if (versionColumns == symbolColumns) {
                            slotD = version
                            if (bitMatrix.b != versionRows) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val regionRows = version.d
                            // Example: 20 version rows with 9-row regions give 2 regions down and
                            // a mapped height of 18. The two extra lines per region are not
                            // copied.
                            val regionsPerColumn = versionRows / regionRows
                            val regionColumns = version.e
                            val regionsPerRow = versionColumns / regionColumns
                            val mapped = yb.b_2(regionsPerRow * regionColumns, regionsPerColumn * regionRows)
                            for (regionRow in 0 until regionsPerColumn) {
                                val rowOffset = regionRow * regionRows
                                for (regionColumn in 0 until regionsPerRow) {
                                    val columnOffset = regionColumn * regionColumns
                                    for (row in 0 until regionRows) {
                                        // Each source region is two lines larger than its data,
                                        // and one leading line is skipped. With 9-row regions,
                                        // region 1 and row 0 read source row 11 * 1 + 1 + 0 = 12
                                        // and write target row 9.
                                        val sourceRow = (regionRows + 2) * regionRow + 1 + row
                                        val targetRow = rowOffset + row
                                        for (column in 0 until regionColumns) {
                                            if (bitMatrix.b((regionColumns + 2) * regionColumn + 1 + column, sourceRow)) {
                                                mapped.h(columnOffset + column, targetRow)
                                            }
                                        }
                                    }
                                }
                            }
                            slotB = mapped
                            // slotC gets a second matrix of the mapped size. getModuleBit calls h
                            // on it for every position it reads.
                            slotC = yb.b_2(mapped.a, mapped.b)
                            return
                        }
                    }
                }
                throw sb.e_2.a()
            }
        }
        throw sb.e_2.a()
    }

    constructor(koin: Ah.a_2) {
        this.kind = 11
        slotB = koin
        slotC = ConcurrentHashMap<Any?, Any?>()
        slotD = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(argumentRange: IntRange, methods: Array<Method>?, method: Method?) {
        this.kind = 6
        slotB = argumentRange
        slotC = methods
        slotD = method
    }

    constructor(bits: yb.a_2) {
        this.kind = 10
        // Decoder state: the position in b starts at 0 and the encoding in c starts at 1.
        // decodeSegment treats 1 as numeric because only 2 and 3 select the other decoders.
        val state = A1.z_2(3)
        state.b = 0
        state.c = 1
        slotC = state
        // slotD is the output buffer that decodeSegment reuses. It is cleared at the start of
        // every segment.
        slotD = StringBuilder()
        slotB = bits
    }

    constructor(name: String?, createConfiguration: Function0<*>, body: Function1<*, *>?) {
        this.kind = 0
        slotB = createConfiguration
        slotC = body
        // If typeOf throws, the key is built with a null type and the constructor does not fail.
        val type: KType? = try {
            typeOf<Jd.d_2<Any>>()
        } catch (e: Throwable) {
            null
        }
        // This key in slotD is what the key property returns and what g puts into every Jd.d_2 it
        // builds.
        slotD = Zd.a_2(name, ee.a_2(Jd.d_2::class, type))
    }

    constructor(view: View) {
        this.kind = 19
        slotB = view
        slotC = lazy(LazyThreadSafetyMode.NONE, M.E_2(this, 15))
        slotD = W2.f_2(view)
    }

    constructor(callback: Function1<*, *>?, action: Function1<*, *>?, owner: b0.a_2?) {
        this.kind = 4
        slotC = callback
        // Note the order: action goes to slotB and callback to slotC, the reverse of the parameter
        // order.
        slotB = action
        slotD = owner
    }

    constructor(metadata: W2.n_2, spanFactory: x5.d_2?, glyphChecker: R1.d_2?, exclusions: Set<*>) {
        this.kind = 16
        slotB = spanFactory
        slotC = metadata
        slotD = glyphChecker
        // slotC must be set before this loop because segmentEmoji reads its tree from slotC. Each
        // excluded sequence is segmented once, with at most one emoji and processAll true, so the
        // glyph check is skipped.
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = Bg.v_2(text, 2)
                segmentEmoji(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(name: String) {
        this.kind = 15
        // One ChainedTask is both head (slotC) and tail (slotD). toString starts from head.next,
        // so the head's own value is never printed.
        val head = ChainedTask(13)
        slotC = head
        slotD = head
        slotB = name
    }

    constructor(state: S0.F_2, parent: CompositeHandler?) {
        this.kind = 21
        slotB = state
        slotC = parent
        // slotD keeps the value the state had at creation. hasChanged compares against this
        // snapshot by identity.
        slotD = state.value
    }

    constructor(node: LayoutNode) {
        this.kind = 5
        slotB = node
        // slotC is the stack used by push and pop. slotD is the current node, which starts at the
        // root also kept in slotB.
        slotC = ArrayList<Any?>()
        slotD = node
    }

    constructor(source: kb.d_2) {
        this.kind = 14
        this.kind = 14
        slotB = source
        // Choreographer.getInstance() returns the calling thread's instance and requires a thread
        // with a Looper.
        slotC = Choreographer.getInstance()
        slotD = Q1.a_2(this)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                // Kind 18: slotB's AtomicReference holds the map of per-thread values and slotC is
                // the lock object; see setThreadValue.
                slotB = AtomicReference<Any?>(b0.f_2.a)
                slotC = Any()
            }
            // Kind 20 fills only the lock in slotD. slotB and slotC stay null until h fills its
            // locale cache.
            20 -> slotD = mb.a_2(9)
            22 -> {
                slotB = WeakHashMap<Any?, Any?>()
                slotC = WeakHashMap<Any?, Any?>()
                slotD = WeakHashMap<Any?, Any?>()
            }
            // Kind 23 leaves all three slots null.
            23 -> {}
            else -> {
                // Every other kind gets the caches and the lock used by putLoadResult: slotB for
                // results, slotC for null results, slotD as the lock.
                slotB = R0.b_2(16)
                val cache = R0.c_2()
                cache.a = R0.a_2.a
                cache.b = R0.a_2.b
                cache.c = 0
                slotC = cache
                slotD = mb.a_2(9)
            }
        }
    }

    /** Reads the eight modules of one codeword around (row, column) into a byte. */
    fun packNeighbourBits(
        row: Int,
        column: Int,
        numRows: Int,
        numColumns: Int
    ): Int {
        // Bits are packed most significant first, in call order: (row-2, column-2) becomes bit 7
        // and (row, column) becomes bit 0. If only the last module is set the result is 1; if only
        // the first is set it is 128.
        var value = (if (getModuleBit(row - 2, column - 2, numRows, numColumns)) 1 else 0) shl 1
        if (getModuleBit(row - 2, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row - 1, column - 2, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row - 1, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row - 1, column, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row, column - 2, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (getModuleBit(row, column, numRows, numColumns)) value = value or 1
        return value
    }

    fun setThreadValue(value: Any?) {
        val currentThread = Thread.currentThread()
        val id = currentThread.id
        // The thread whose id equals T.b_2.a writes straight to slotD without locking. All other
        // threads go through the map below.
        if (id == T.b_2.a) {
            this.slotD = value
            return
        }
        // Writers lock slotC, but getThreadValue reads without locking. An id already in the map
        // (index from map.a is 0 or more) is updated in map.c; a new id puts the map returned by
        // map.b(id, value) into the AtomicReference.
        synchronized(this.slotC!!) {
            val atomicReference = this.slotB as AtomicReference<Any?>
            val map = atomicReference.get() as b0.e_2
            val index = map.a(id)
            if (index >= 0) {
                map.c[index] = value
            } else {
                atomicReference.set(map.b(id, value))
            }
        }
    }

    fun pop() {
        val stack = this.slotC as ArrayList<Any?>
        // Restores the node saved by the matching push. Popping an empty stack calls T.d_2.C and
        // then throws NullPointerException.
        if (!stack.isEmpty()) {
            this.slotD = stack.removeAt(stack.size - 1)
        } else {
            T.d_2.C("empty stack")
            throw NullPointerException()
        }
    }

    override fun apply(input: Any?): Any? {
        when (this.kind) {
            3 -> {
                // Kind 3: the input is the guest cart id. The session's cart id must be non-null
                // or !! throws. The merge result is chained with a ChainedTask that gets the
                // logger and the session.
                val guestCartId = input as String
                val logger = this.slotB as FlowLogger
                logger.log("ensureCartDataAvailable", "mergeCartsAndGetCartId")
                val session = this.slotD as CartSession
                val cartId = session.getCartId()!!
                return (this.slotC as CartRepository).mergeCarts(cartId, guestCartId)
                    .b(ChainedTask(3, logger, session))
            }
            12 -> {
                // Kind 12: true maps the source Single with LinkMappers.SKIPPED. false passes
                // slotD through aa.D_2.k, which must not be null, resolves its v() through the
                // checker's service, and flat-maps the result into a LinkResultHandler that also
                // gets the source.
                val skip = input as Boolean
                val source: Single<Any> = this.slotB as Single<Any>
                val result: Single<Any>
                if (skip) {
                    result = source.e(LinkMappers.SKIPPED)
                } else {
                    val checker = this.slotC as LinkChecker
                    val url = aa.D_2.k(this.slotD as String)!!
                    val resolved = checker.service.resolve(url.v()).e(LinkMappers.RESOLVED)
                    result = SingleFlatMap(resolved, LinkResultHandler(6, checker, source))
                }
                return result
            }
            24 -> {
                val cart = input as CheckoutCart
                val categories = cart.categories
                // Kind 24: these two flags (electronics or clothing, and non-electronics) go to
                // DeliveryStep on both paths.
                val hasElectronicsOrClothing =
                    categories.contains(ProductCategory.ELECTRONICS) || categories.contains(ProductCategory.CLOTHING)
                val hasNonElectronics = categories.contains(ProductCategory.NON_ELECTRONICS)
                val total = cart.totals.total
                val viewModel = this.slotB as CheckoutViewModel
                val result: Single<Any>
                // A total of exactly 0.0 selects a free method at price 0 and skips loading
                // payment methods. The interval in slotC is used only on this path and the
                // preferred method in slotD only on the other.
                if (total == 0.0) {
                    val method = AppAvailablePaymentMethod("free", "", 0.0f)
                    val selected = viewModel.selectPayment.execute(AppAvailablePaymentMethod("free", "", 0.0f))
                    val interval = this.slotC as AppDeliveryInterval?
                    result = SingleFlatMap(
                        selected,
                        DeliveryStep(cart, hasElectronicsOrClothing, hasNonElectronics, method, interval, 1)
                    )
                } else {
                    val payments = viewModel.loadPayments.execute()
                    val preferred = this.slotD as AppAvailablePaymentMethod?
                    result = SingleFlatMap(
                        payments,
                        DeliveryStep(viewModel, preferred, cart, hasElectronicsOrClothing, hasNonElectronics)
                    )
                }
                return result
            }
            25 -> {
                // Kind 25 picks the method equal to slotB's current one, or else the list's first;
                // an empty list makes first() throw NoSuchElementException. Example: current B in
                // [A, B] gives B with no reselection; a current C gives A, which slotD's
                // paymentSelector then selects.
                val list = input as List<*>
                val current = this.slotB as AppAvailablePaymentMethod?
                val method = ((list.firstOrNull { it as AppAvailablePaymentMethod? == current }
                    as AppAvailablePaymentMethod?) ?: list.first()) as AppAvailablePaymentMethod
                val result: Single<Any>
                if (current == method) {
                    val summary = this.slotC as PriceSummary
                    result = Single.just(PaymentsLoaded(summary, list, method))
                } else {
                    val selected = (this.slotD as PaymentStep).paymentSelector.execute(method)
                    result = SingleFlatMap(selected, ChainedTask(17, list, method))
                }
                return result
            }
            26 -> {
                val summary = input as PriceSummary
                // Kind 26: the default branch builds it from (pair, method, interval), the slot
                // order read here. The payment list is left empty, and a null interval falls back
                // to the state's selected interval.
                val state = (this.slotB as Pair<*, *>).first as CheckoutState
                val deliveryDays = state.deliveryDays
                val payments = emptyList<Any?>()
                val chosenInterval = this.slotD as AppDeliveryInterval?
                val interval = chosenInterval ?: state.selectedInterval
                val method = this.slotC as AppAvailablePaymentMethod?
                val cartItems = state.cartItems
                val address = state.address
                val day = state.selectedDay
                return Single.just(CheckoutContent(deliveryDays, cartItems, address, summary, payments, method, day, interval))
            }
            27 -> {
                val summary = input as PriceSummary
                val pair = this.slotB as Pair<*, *>
                val state = pair.first as CheckoutState
                val deliveryDays = state.deliveryDays
                // Kind 27 is built by kind 28 from (pair, list, method). The list must be
                // non-null, and the day and interval always come from the state.
                val payments = (this.slotC as List<*>?)!!
                val latestState = pair.first as CheckoutState
                val day = latestState.selectedDay
                val method = this.slotD as AppAvailablePaymentMethod?
                val cartItems = state.cartItems
                val address = state.address
                val interval = latestState.selectedInterval
                return Single.just(CheckoutContent(deliveryDays, cartItems, address, summary, payments, method, day, interval))
            }
            28 -> {
                val list = input as List<*>
                // Kind 28 is built by the default branch's paid path from (model, preferred,
                // pair). Unlike kind 25, it always runs selectPayment, even when the chosen method
                // equals the preferred one.
                val current = this.slotC as AppAvailablePaymentMethod?
                val method = ((list.firstOrNull { it as AppAvailablePaymentMethod? == current }
                    as AppAvailablePaymentMethod?) ?: list.first()) as AppAvailablePaymentMethod
                val selected = (this.slotB as CheckoutModel).selectPayment.execute(method)
                val pair = this.slotD as Pair<*, *>?
                return SingleFlatMap(selected, CompositeHandler(pair, list, method, 27))
            }
            else -> {
                // Default kind: the input pair holds the CheckoutState first and the PriceSummary
                // second, which is what kinds 26 and 27 read. A 0.0 total leads to kind 26; any
                // other total loads payments and leads to kind 28.
                val pair = input as Pair<*, *>
                val total = (pair.second as PriceSummary).total
                val model = this.slotB as CheckoutModel
                val result: Single<Any>
                if (total == 0.0) {
                    val method = AppAvailablePaymentMethod("free", "", 0.0f)
                    val selected = model.selectPayment.execute(AppAvailablePaymentMethod("free", "", 0.0f))
                    val interval = this.slotC as AppDeliveryInterval?
                    result = SingleFlatMap(selected, CompositeHandler(pair, method, interval, 26))
                } else {
                    val payments = model.loadPayments.execute()
                    val preferred = this.slotD as AppAvailablePaymentMethod?
                    result = SingleFlatMap(payments, CompositeHandler(model, preferred, pair, 28))
                }
                return result
            }
        }
    }

    override fun f(plugin: Any, scope: io.ktor.client.HttpClient) {
        // The plugin body runs on a fresh builder first, so every handler it adds to builder.c
        // exists before the loop attaches each one to the client through handler.a.a. builder.d is
        // copied back to the instance in between.
        val instance = plugin as Jd.d_2<*>
        val builder = Jd.b_2(instance.a, scope, instance.b)
        (instance.c as Function1<Any?, Any?>).invoke(builder)
        instance.d = builder.d
        for (handler in builder.c as ArrayList<Jd.e_2>) {
            handler.a.a(scope, handler.b as Function<*>)
        }
    }

    override fun g(function: Function1<Any?, Any?>): Any {
        // Each call creates a new config from slotB's factory and lets the caller's function
        // adjust it. The config is then paired with the body in slotC and the key in slotD, the
        // layout the kind-0 constructor fills.
        val config = (this.slotB as Function0<*>).invoke()
        function.invoke(config)
        val body = this.slotC as Function1<*, *>?
        val key = this.slotD as io.ktor.util.AttributeKey<*>
        return Jd.d_2(key, config, body)
    }

    override val key: io.ktor.util.AttributeKey<*>
        get() = this.slotD as io.ktor.util.AttributeKey<*>

    override fun onComplete(task: Task<Void>) {
        val tracker = this.slotB as C9.c_2
        val topic = this.slotC as String
        val timeout = this.slotD as ScheduledFuture<*>
        // The topic is removed under the tracker's own lock. The timeout is then cancelled with
        // mayInterruptIfRunning false, so a timeout task that has already started can run to the
        // end.
        synchronized(tracker.a) {
            tracker.a.remove(topic)
        }
        timeout.cancel(false)
    }

    fun push(value: Any?) {
        // Saves the current node on the stack before replacing it, so the next pop restores it;
        // pushes and pops must pair up.
        val stack = this.slotC as ArrayList<Any?>
        stack.add(this.slotD)
        this.slotD = value
    }

    fun getThreadValue(): Any? {
        val currentThread = Thread.currentThread()
        val id = currentThread.id
        if (id == T.b_2.a) {
            return slotD
        }
        val map = (slotB as AtomicReference<*>).get() as b0.e_2
        val index = map.a(id)
        return if (index >= 0) {
            map.c[index]
        } else {
            null
        }
    }

    fun getValue2(): Any? = this.slotD

    /** Checks whether the paint can draw the emoji between [start] and [end] and caches the answer in [metadata]. */
    fun checkEmojiRun(
        sequence: CharSequence,
        start: Int,
        end: Int,
        metadata: R1.u_2,
    ): Boolean {
        // The two low bits of metadata.c cache the result: 0 means not checked, 2 means drawable,
        // 1 means not drawable, and the 4 bit is kept. Example: c = 4 with a glyph becomes 6, and
        // 6 and 3 = 2 returns true.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = this.slotD as R1.d_2
            val table = metadata.b()
            val offset = table.a(8)
            if (offset != 0) {
                (table.d as ByteBuffer).getShort(offset + table.a)
            }
            // One StringBuilder per thread is reused and cleared for each check, so its text is
            // copied out with toString before hasGlyph runs.
            val builderHolder = R1.d_2.b as ThreadLocal<StringBuilder?>
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index = index + 1
            }
            val paint = glyphChecker.a
            val text = builder.toString()
            val hasGlyph = q1.d_2.a(paint, text)
            val flags = metadata.c and 4
            metadata.c = if (hasGlyph) flags or 2 else flags or 1
        }
        return (metadata.c and 3) == 2
    }

    override fun toString(): String = when (this.kind) {
        15 -> {
            // Kind 15 prints name{v1, v2}. An array value goes through deepToString inside a
            // one-element array and loses the outer brackets, so an IntArray of 1 and 2 prints as
            // [1, 2].
            buildString(32) {
                append(this@CompositeHandlerRest.slotB as String)
                append('{')
                var node = (this@CompositeHandlerRest.slotC as ChainedTask).next as ChainedTask?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    append(separator)
                    if (value == null || !value.javaClass.isArray) {
                        append(value)
                    } else {
                        val text = Arrays.deepToString(arrayOf(value))
                        append(text, 1, text.length - 1)
                    }
                    node = node.next as ChainedTask?
                    separator = ", "
                }
                append('}')
            }
        }
        else -> super.toString()
    }

    override fun i(): Any? = null

    override fun h(): U0.b_2 {
        // The cached result is reused only when LocaleList.getDefault() returns the same instance
        // (===), not just an equal one. slotD must already hold the lock object; slotB and slotC
        // may start null, which forces a rebuild.
        val list = LocaleList.getDefault()

        synchronized(this.slotD as mb.a_2) {
            val cached = slotC as U0.b_2?
            if (cached != null && list === slotB as LocaleList?) {
                return cached
            } else {
                val size = list.size()
                val locales: MutableList<U0.a_2> = ArrayList(size)

                for (i in 0..<size) {
                    locales.add(U0.a_2(list.get(i)))
                }

                val result = U0.b_2(locales)
                slotB = list
                slotC = result
                return result
            }
        }
    }

    override fun j(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)

        // An ill-formed tag is not rejected: forLanguageTag returns the undetermined locale, which
        // is logged and then returned like any other.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }

        return locale
    }

    /**
     * slotD counts as true only when it is the Boolean true; null and false both give false.
     */
    fun buildResult(): M.M_2 = M.M_2(
        this.slotB as R5.I_2,
        this.slotC as LinkedHashSet<Any?>,
        this.slotD as Boolean? == true
    )

    /**
     * Empties the stack and makes the root in slotB the current node again before calling J on it,
     * so the next push starts from the root.
     */
    fun reset() {
        (this.slotC as ArrayList<*>).clear()
        this.slotD = this.slotB as LayoutNode
        (this.slotB as LayoutNode).J()
    }

    @Throws(sb.e_2::class, sb.i_2::class)
    fun decodeAll(start: Int, builder: StringBuilder): String {
        var position = start
        var remaining: String? = null

        // Each round decodes from the current position and carries info.c over as text when info.d
        // is set. A null parse of info.b adds nothing. The loop ends at the first round that
        // leaves the position unchanged.
        while (true) {
            val info = decodeSegment(position, remaining)
            val parsed = Jb.l_2.a(info.b)

            if (parsed != null) {
                builder.append(parsed)
            }

            remaining = if (info.d) info.c.toString() else null

            if (position == info.a) {
                break
            }

            position = info.a
        }

        return builder.toString()
    }

    @Throws(sb.e_2::class)
    fun decodeSegment(position: Int, remaining: String?): Jb.i_2 {
        val buffer = this.slotD as StringBuilder
        // The buffer in slotD is shared, so it is cleared and seeded with the carried-over text
        // before each segment.
        buffer.setLength(0)
        if (remaining != null) {
            buffer.append(remaining)
        }

        val state = this.slotC as A1.z_2
        state.b = position
        var result: Jb.g_2
        var finished: Boolean

        // Keep decoding while the position moves and no segment has finished the field.
        do {
            val startPosition = state.b
            val encoding = state.c
            val bits = this.slotB as yb.a_2
            // Encoding 2 uses decodeAlphaSegment, 3 uses decodeByteSegment, and any other value,
            // including the starting 1, uses decodeNumericSegment. The decoders switch modes by
            // changing state.c.
            result = if (encoding == 2) {
                decodeAlphaSegment(state, bits, buffer)
            } else if (encoding == 3) {
                decodeByteSegment(state, bits, buffer)
            } else {
                decodeNumericSegment(state, bits, buffer)
            }
            finished = result.b
        } while (startPosition != state.b && !finished)

        // info.c is carried forward only when the decoder that finished set info.d; otherwise only
        // the position and the buffer are returned.
        val info = result.c as Jb.i_2?
        return if (info != null && info.d) Jb.i_2(
            state.b,
            buffer.toString(),
            info.c
        ) else Jb.i_2(state.b, buffer.toString())
    }

    private fun decodeAlphaSegment(
        state: A1.z_2,
        bits: yb.a_2,
        buffer: StringBuilder
    ): Jb.g_2 {
        while (true) {
            val position = state.b
            // Stays in this mode while the next 5 bits are 5 to 15 or the next 6 bits are 16 to
            // 62, and each read fits inside the bits.
            val stillAlpha = run {
                if (position + 5 > bits.b) {
                    return@run false
                }
                val fiveBits = readBits(position, 5, bits)
                if (fiveBits >= 5 && fiveBits < 16) {
                    return@run true
                }
                if (position + 6 > bits.b) {
                    return@run false
                }
                val sixBits = readBits(position, 6, bits)
                sixBits >= 16 && sixBits < 63
            }
            if (!stillAlpha) {
                break
            }

            val start = state.b
            val fiveBits = readBits(start, 5, bits)
            // A 5-bit 15 ends the field. Values 5 to 14 become character code value + 43, so 7
            // gives 50. Otherwise 6-bit values 32 to 57 add 33, 58 to 62 use the fixed table, and
            // anything else throws through error().
            val decoded: Jb.h_2 = if (fiveBits == 15) {
                Jb.h_2('$', start + 5)
            } else if (fiveBits >= 5 && fiveBits < 15) {
                Jb.h_2((fiveBits + 43).toChar(), start + 5)
            } else {
                val sixBits = readBits(start, 6, bits)
                if (sixBits >= 32 && sixBits < 58) {
                    Jb.h_2((sixBits + 33).toChar(), start + 6)
                } else {
                    val code = when (sixBits) {
                        58 -> 42
                        59 -> 44
                        60 -> 45
                        61 -> 46
                        62 -> 47
                        else -> error("Decoding invalid alphanumeric value: $sixBits")
                    }
                    Jb.h_2(code.toChar(), start + 6)
                }
            }

            state.b = decoded.a

            // The end marker returns a finished result with the buffer so far; the marker itself
            // is not appended.
            if (decoded.b == '$') {
                return Jb.g_2(0, Jb.i_2(state.b, buffer.toString()), true)
            }

            buffer.append(decoded.b)
        }

        // On leaving the mode, three zero bits that fit switch to encoding 1 and are skipped.
        // Otherwise an isCardinal match skips 5 bits, stopping at the end, and switches to
        // encoding 3. If neither applies, nothing changes, and decodeSegment stops when the
        // position has not moved.
        var position = state.b
        val end = position + 3
        var latchedToNumeric = false
        if (end <= bits.b) {
            while (position < end && !bits.a(position)) {
                position++
            }
            if (position >= end) {
                state.b += 3
                state.c = 1
                latchedToNumeric = true
            }
        }
        if (!latchedToNumeric && isCardinal(state.b)) {
            val current = state.b
            val size = bits.b
            if (current + 5 < size) {
                state.b = current + 5
            } else {
                state.b = size
            }
            state.c = 3
        }
        return Jb.g_2()
    }

    @Throws(sb.e_2::class)
    private fun decodeByteSegment(
        state: A1.z_2,
        bits: yb.a_2,
        buffer: StringBuilder,
    ): Jb.g_2 {
        while (true) {
            val position = state.b
            // Stays in this mode while the next 5 bits are 5 to 15, the next 7 bits are 64 to 115,
            // or the next 8 bits are 232 to 252, each read only when it fits.
            val stillIso = run {
                if (position + 5 > bits.b) {
                    return@run false
                }
                val fiveBits = readBits(position, 5, bits)
                if (fiveBits >= 5 && fiveBits < 16) {
                    return@run true
                }
                if (position + 7 > bits.b) {
                    return@run false
                }
                val sevenBits = readBits(position, 7, bits)
                if (sevenBits >= 64 && sevenBits < 116) {
                    return@run true
                }
                if (position + 8 > bits.b) {
                    return@run false
                }
                val eightBits = readBits(position, 8, bits)
                eightBits >= 232 && eightBits < 253
            }
            if (!stillIso) {
                break
            }

            val start = state.b
            val fiveBits = readBits(start, 5, bits)
            val decoded: Jb.h_2 = if (fiveBits == 15) {
                Jb.h_2('$', start + 5)
            } else if (fiveBits >= 5 && fiveBits < 15) {
                Jb.h_2((fiveBits + 43).toChar(), start + 5)
            } else {
                // 7-bit values 64 to 89 add 1 and values 90 to 115 add 7 to give the character
                // code, so 64 gives 65. 8-bit values go through the table, and unlisted ones throw
                // sb.e_2.a().
                val sevenBits = readBits(start, 7, bits)
                if (sevenBits >= 64 && sevenBits < 90) {
                    Jb.h_2((sevenBits + 1).toChar(), start + 7)
                } else if (sevenBits >= 90 && sevenBits < 116) {
                    Jb.h_2((sevenBits + 7).toChar(), start + 7)
                } else {
                    val code = when (readBits(start, 8, bits)) {
                        232 -> 33
                        233 -> 34
                        234 -> 37
                        235 -> 38
                        236 -> 39
                        237 -> 40
                        238 -> 41
                        239 -> 42
                        240 -> 43
                        241 -> 44
                        242 -> 45
                        243 -> 46
                        244 -> 47
                        245 -> 58
                        246 -> 59
                        247 -> 60
                        248 -> 61
                        249 -> 62
                        250 -> 63
                        251 -> 95
                        252 -> 32
                        else -> throw sb.e_2.a()
                    }
                    Jb.h_2(code.toChar(), start + 8)
                }
            }

            state.b = decoded.a

            if (decoded.b == '$') {
                return Jb.g_2(0, Jb.i_2(state.b, buffer.toString()), true)
            }

            buffer.append(decoded.b)
        }

        // Same exit rules as the alphanumeric decoder, except that an isCardinal match switches to
        // encoding 2.
        var position = state.b
        val end = position + 3
        var latchedToNumeric = false
        if (end <= bits.b) {
            while (position < end && !bits.a(position)) {
                position++
            }
            if (position >= end) {
                state.b += 3
                state.c = 1
                latchedToNumeric = true
            }
        }
        if (!latchedToNumeric && isCardinal(state.b)) {
            val current = state.b
            val size = bits.b
            if (current + 5 < size) {
                state.b = current + 5
            } else {
                state.b = size
            }
            state.c = 2
        }
        return Jb.g_2()
    }

    private fun decodeNumericSegment(
        state: A1.z_2,
        bits: yb.a_2,
        buffer: StringBuilder,
    ): Jb.g_2 {
        while (true) {
            val position = state.b
            val size = bits.b
            // Numeric decoding continues unless the first four of at least seven remaining bits
            // are all zero. With fewer than seven bits left, it continues only if at least four
            // remain.
            val stillNumeric: Boolean = if (position + 7 <= size) {
                var index = position
                while (index < position + 3 && !bits.a(index)) {
                    index++
                }
                if (index >= position + 3) bits.a(position + 3) else true
            } else {
                position + 4 <= size
            }

            if (stillNumeric) {
                val start = state.b
                val end = start + 7
                // Near the end, 4 bits are read and the position jumps to the end of the bits: 0
                // gives two 10s, and any other value v gives digit v-1 followed by 10. Otherwise
                // the 7 bits minus 8 split into value / 11 and value % 11, so 20 - 8 = 12 gives 1
                // and 1.
                val numeric: Jb.j = if (end > bits.b) {
                    val value = readBits(start, 4, bits)
                    if (value == 0) {
                        Jb.j(bits.b, 10, 10)
                    } else {
                        Jb.j(bits.b, value - 1, 10)
                    }
                } else {
                    val value = readBits(start, 7, bits) - 8
                    Jb.j(end, value / 11, value % 11)
                }
                val newPosition = numeric.a
                state.b = newPosition
                val firstDigit = numeric.b
                val secondDigit = numeric.c
                // A first digit of 10 ends the field at once and carries a real second digit as
                // extra info: 118 - 8 = 110 gives 10 and 0, so 0 is carried. A second digit of 10
                // ends the field after the first digit is appended.
                if (firstDigit == 10) {
                    val info = if (secondDigit == 10) {
                        Jb.i_2(newPosition, buffer.toString())
                    } else {
                        Jb.i_2(newPosition, buffer.toString(), secondDigit)
                    }
                    return Jb.g_2(0, info, true)
                }
                buffer.append(firstDigit)
                if (secondDigit != 10) {
                    buffer.append(secondDigit)
                    continue
                }
                return Jb.g_2(0, Jb.i_2(state.b, buffer.toString()), true)
            }

            // When leaving numeric mode with at least one bit left, up to four bits are scanned. A
            // set bit leaves the mode and the position unchanged, so decodeSegment stops. Four
            // zeros, or reaching the end, switch to encoding 2 and skip 4 bits.
            val start = state.b
            if (start + 1 <= bits.b) {
                var offset = 0
                while (true) {
                    if (offset < 4) {
                        val index = offset + start
                        if (index < bits.b) {
                            if (bits.a(index)) {
                                break
                            }
                            offset++
                            continue
                        }
                    }
                    state.c = 2
                    state.b += 4
                    break
                }
            }
            return Jb.g_2()
        }
    }

    fun isCardinal(i: Int): Boolean {
        val bits = this.slotB as yb.a_2
        // Checks the pattern 0, 0, 1, 0, 0 from i, looking only at bits that exist: i+2 must be
        // set and the others clear. With only three bits left, 0, 0, 1 is enough to return true.
        if (i + 1 > bits.b) {
            return false
        }
        for (offset in 0..4) {
            val index = offset + i
            if (index >= bits.b) {
                break
            }
            if (offset == 2) {
                if (!bits.a(i + 2)) {
                    return false
                }
            } else if (bits.a(index)) {
                return false
            }
        }
        return true

    }

    /** True when this value or one of its parents no longer matches the value it was created with. */
    fun hasChanged(): Boolean {
        val state = this.slotB as S0.F_2
        // The comparison is by identity, so a new but equal value counts as a change. When this
        // level is unchanged, the answer comes from the parent chain, which ends with false at a
        // null parent.
        return if (state.value === this.slotD)
        {
            val parent = this.slotC as CompositeHandler?
            parent != null && parent.hasChanged()
        }
        else
        {
            true
        }
    }

    fun invalidateView() {
        (this.slotB as LayoutNode).i?.x()
    }

    /** Walks [sequence] through the emoji tree and reports each emoji found to [callback]. */
    fun segmentEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: R1.m_2,
    ): Any? {
        var position: Int = start
        // sequence[start] must exist, since codePointAt runs before the end check. Each step
        // chooses action 1 (drop the match and restart one code point after segmentStart), 2
        // (consume the code point) or 3 (report segmentStart to position).
        val machine = R1.o_2((this.slotC as W2.n_2).c as R1.r_2)
        var codePoint = Character.codePointAt(sequence, position)
        var keepGoing = true
        var emojiCount = 0
        outer@ while (true) {
            val segmentStart: Int = position
            while (position < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = machine.c.a
                val node: R1.r_2? = if (children == null) null else children.get(codePoint) as R1.r_2?
                val action: Int
                if (machine.a != 2) {
                    if (node == null) {
                        machine.a()
                        action = 1
                    } else {
                        machine.a = 2
                        machine.c = node
                        machine.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    machine.c = node
                    machine.f++
                    action = 2
                } else if (codePoint == 65038) {
                    machine.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = machine.c
                    if (current.b != null) {
                        // A match of a single code point counts only if machine.b() returns true;
                        // a longer match with b set is always reported.
                        if (machine.f == 1) {
                            if (!machine.b()) {
                                machine.a()
                                action = 1
                            } else {
                                machine.d = machine.c
                                machine.a()
                                action = 3
                            }
                        } else {
                            machine.d = current
                            machine.a()
                            action = 3
                        }
                    } else {
                        machine.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                machine.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless processAll is set, a run that checkEmojiRun finds drawable is
                        // skipped. Otherwise the callback's return value decides whether scanning
                        // goes on, and the count moves toward maxEmojiCount. The code point that
                        // ended the match is examined again as the start of the next segment.
                        if (!processAll && checkEmojiRun(sequence, segmentStart, position, machine.d.b)) {
                            continue@outer
                        }
                        keepGoing = callback.c(sequence, segmentStart, position, machine.d.b)
                        emojiCount++
                        continue@outer
                    }
                    position += Character.charCount(codePoint)
                    if (position < end) {
                        codePoint = Character.codePointAt(sequence, position)
                    }
                    continue
                }
                // Action 1 restarts one code point after segmentStart, so a failed match only
                // rescans its own code points.
                position = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (position < end) {
                    codePoint = Character.codePointAt(sequence, position)
                }
                continue@outer
            }
            // A match still open when the loop ends is reported under the same rules, but the
            // callback's return value is ignored. The method then returns callback.f().
            if (machine.a == 2 && machine.c.b != null && (machine.f > 1 || machine.b()) && emojiCount < maxEmojiCount
                && keepGoing && (processAll || !checkEmojiRun(sequence, segmentStart, position, machine.c.b))
            ) {
                callback.c(sequence, segmentStart, position, machine.c.b)
            }
            return callback.f()
        }
    }

    fun getModuleBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {

        var currentRow = row
        var currentColumn = column
        // Positions outside the matrix wrap. A negative row adds numRows and shifts the column by
        // 4 - ((numRows + 4) and 7); a negative column does the same with the roles swapped.
        // Example: row -1 with 10 rows becomes 9, and the column moves by 4 - 6 = -2.
        if (currentRow < 0) {
            currentRow += numRows
            currentColumn += 4 - ((numRows + 4) and 7)
        }
        if (currentColumn < 0) {
            currentColumn += numColumns
            currentRow += 4 - ((numColumns + 4) and 7)
        }
        if (currentRow >= numRows) {
            currentRow -= numRows
        }

        val readMarks = this.slotC as yb.b_2
        // Every read first calls h on slotC's matrix at the same position and then returns slotB's
        // bit there.
        readMarks.h(currentColumn, currentRow)
        return (this.slotB as yb.b_2).b(currentColumn, currentRow)
    }

    override fun zza(): Any {
        val instance = (this.slotB as Ka.c_2).zza()
        (this.slotC as Ka.c_2).zza() as Ja.c_2
        val context = ((this.slotD as kb.d_2).b as Ja.e_2).a
        return Ja.d_2(instance as Ja.i_2, context)
    }

    /**
     * Each accessor casts one slot: b reads slotC, c reads slotB and e reads slotD; d does
     * nothing.
     */
    override fun b(): ClipDescription = this.slotC as ClipDescription

    override fun c(): Uri = this.slotB as Uri

    override fun d() {}

    override fun e(): Uri = this.slotD as Uri

    companion object {

        /** Deletes a whole emoji span when an unmodified delete key hits its edge or its inside. */
        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Acts only when no modifier key is held and the caret is collapsed. Forward delete
            // removes a span starting at the caret, backspace removes one ending there, and either
            // removes a span the caret is strictly inside. Example: span 3..5 with the caret at 5
            // and backspace deletes 3..5 and returns true.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, R1.v_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /** Reads [count] bits starting at [start] as a big-endian number. */
        @JvmStatic
        fun readBits(start: Int, count: Int, bits: yb.a_2): Int {
            var result = 0

            // Example: bits 1, 0, 1 with count 3 give 4 + 1 = 5. The decoders check that the bits
            // fit before calling this.
            for (offset in 0..<count) {
                if (bits.a(start + offset)) {
                    result = result or (1 shl (count - offset - 1))
                }
            }

            return result
        }

        @JvmStatic
        fun putLoadResult(cache: CompositeHandler, request: S0.x_2, loader: Ja.e_2, result: Any?) {
            val key = S0.e_2(request)
            // Under slotD's lock, a null result goes into slotC's cache as S0.d_2(null) and any
            // other result into slotB's. These are the slots the default branch of the kind
            // constructor fills.
            synchronized(cache.slotD as mb.a_2) {
                if (result == null) {
                    (cache.slotC as R0.c_2).d(key, S0.d_2(null))
                } else {
                    (cache.slotB as R0.b_2).b(key, S0.d_2(result))
                }
            }
        }
    }
}
