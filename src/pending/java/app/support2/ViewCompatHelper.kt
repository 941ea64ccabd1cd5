/*
 * Keeps a queue of Timeout nodes as a singly linked list behind a sentinel Timeout.head, sorted by
 * time remaining. scheduleTimeout works out each node's absolute timeoutAt and inserts it in
 * order, and on first use creates the sentinel and starts a daemon watchdog thread. awaitTimeout
 * removes the front node once it is due, or waits on Timeout.condition and returns null or the
 * head. Both functions share the head, the list links and Timeout.condition. The instance side
 * uses kind to choose what construct and supply return, adds window insets to view padding, and
 * otherwise returns constants, nulls or does nothing.
 */
package app.support2

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import app.view.traversal.ChipCache
import app.view.traversal.WindowInsetsCompat
import broadcast.BroadcastManager
import buffers.Timeout
import buffers.WatchdogThread
import cache.CacheStore
import com.airbnb.epoxy.k0_2
import com.airbnb.epoxy.s_2
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zzok
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpu
import com.google.gson.internal.ObjectConstructor
import components.Component
import io.reactivex.rxjava3.functions.Predicate
import insets.OnApplyInsetsListener
import insets.PaddingState
import java.io.Serializable
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import progress.ProgressListener
import social.AnalyticsDefaults
import social.ProfileManager
import social.TokenRefreshInfo

/**
 * kind is fixed at construction and picks the branch in construct and supply; other members ignore
 * it, and the open members return neutral defaults that subclasses may override.
 */
open class ViewCompatHelper(val kind: Int) : ValueSupplier<Any?>, Component, s_2, k0_2,
    ObjectConstructor<Any?>, OnApplyInsetsListener, ProgressListener, Predicate<Any?>, TokenRefreshInfo {

    companion object {
        /** Inserts the node into the watchdog queue, which is kept sorted by remaining time. */
        @JvmStatic
        fun scheduleTimeout(node: Timeout, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = Timeout.lock
            // The first call creates an empty sentinel node and starts the watchdog as a daemon,
            // so that thread does not keep the JVM alive.
            if (Timeout.head == null) {
                Timeout.head = Timeout()
                val watchdog: Thread = WatchdogThread("Okio Watchdog")
                watchdog.isDaemon = true
                watchdog.start()
            }
            val now = System.nanoTime()
            // When there is both a timeout and a deadline, the earlier one wins: with now=100,
            // timeoutNanos=50 and the deadline at 130, min(50, 30)+100 gives 130.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // A zero timeout with no deadline leaves nothing to schedule, so it is rejected.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remainingNanos = node.timeoutAt - now
            var prev = Timeout.head!!
            var next: Timeout?
            while (true) {
                next = prev.next
                // Remaining times are measured from the same now, and the strict < puts a new node
                // after existing nodes with an equal remaining time, so with 10, 20 queued a new
                // 20 lands after the old 20.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only an insert right after the head changes the earliest wakeup, so only then is the
            // condition signaled.
            if (prev === Timeout.head) {
                Timeout.condition.signal()
            }
        }

        /**
         * Removes and returns the first expired node, returns the head when the queue stayed idle,
         * or null after waiting.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Timeout? {
            val node = Timeout.head!!.next
            // With an empty queue it waits up to the idle timeout and returns the head as a marker
            // if the list is still empty and the full idle time has passed, and null otherwise.
            if (node == null) {
                val startNanos = System.nanoTime()
                Timeout.condition.await(Timeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                if (Timeout.head!!.next == null && System.nanoTime() - startNanos >= Timeout.idleTimeoutNanos) {
                    return Timeout.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // The first node is always the earliest, and if it is not yet due, this waits for the
            // time left and returns null, leaving the recheck to the next call.
            if (waitNanos > 0L) {
                Timeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // This unlinks the due node from the front, clears its link and sets its state to 2.
            Timeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }
    }

    override fun onMessage(message: String) {}

    override fun onProgress(response: Int, data: Serializable?) {}

    override fun getTokenGrantType(): String {
        return "fb_extend_sso_token"
    }

    override fun applyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
        padding: PaddingState
    ): WindowInsetsCompat {
        // Insets are added to the padding values already held in padding rather than replacing
        // them.
        padding.bottom += windowInsetsCompat.bottomInset()
        val viewMap = ChipCache.viewMap
        // Layout direction 1 is RTL, where the right inset becomes start padding and the left
        // inset end padding, so with left=10 and right=30 start gets 30; setPaddingRelative reads
        // these as start and end.
        val isRtl = view.layoutDirection == 1
        val left = windowInsetsCompat.leftInset()
        val right = windowInsetsCompat.rightInset()
        padding.left += if (isRtl) right else left
        padding.right += if (isRtl) left else right
        view.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom)
        // The insets are returned unchanged, so nothing is consumed here.
        return windowInsetsCompat
    }

    override fun getTokenPath(): String {
        return "oauth/access_token"
    }

    override fun onComplete() {
    }

    override fun construct(): Any {
        return when (this.kind) {
            // kind 8 gives an ArrayDeque, and any other kind gives an insertion-ordered
            // LinkedHashMap.
            8 -> ArrayDeque<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    open fun onActivityCreated(activity: Activity) {}

    open fun getScale(
        startX: Float,
        startY: Float
    ): Float {
        return 1.0f
    }

    @Synchronized
    open fun getProfileManager(): ProfileManager {
        // Because @Synchronized locks this instance, two calls on the same helper cannot both
        // create the singleton; the first call builds it with the app broadcast manager and
        // CacheStore(21).
        if (ProfileManager.instance == null) {
            val broadcastManager = BroadcastManager.getInstance(AnalyticsDefaults.applicationContext())
            ProfileManager.instance = ProfileManager(broadcastManager, CacheStore(21))
        }
        return ProfileManager.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    open fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getSparseArraysFor(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    open fun getDefaultSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    override fun stop() {}

    override fun test(obj: Any?): Boolean {
        // Every value is rejected.
        return false
    }

    override fun supply(): Any {
        // Kinds 0 to 3 each pick their own supplier, and any other kind uses zzok.zzb(); kind 1
        // converts its result to Int.
        return when (this.kind) {
            0 -> zzpc.zza()
            1 -> zznl.zza().toInt()
            2 -> zzpu.zzc()
            3 -> zzpu.zzf()
            else -> zzok.zzb()
        }
    }
}
