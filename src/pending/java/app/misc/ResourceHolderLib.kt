/*
 * Extension functions give ResourceHolder its behaviour. Each one casts the holder's untyped
 * target to the type implied by the holder's kind and then delegates to it, so a holder only works
 * through the functions that match how it was built. The ResourceHolder factory functions at the
 * end set kind and target together. The functions that read target as a HashMap of per-key states
 * (getOrCreate, getSession, countAll, getKeys, dispatchEvents) expect the map created by the kind
 * 20 factory. They are @Synchronized, so their calls do not interleave, and dispatchEvents calls
 * getOrCreate while it already holds that lock.
 */
package app.misc

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.d0_2
import com.google.android.material.chip.ChipGroup
import i.J_2
import i.q_2
import je.k_2
import je.r_2
import java.util.concurrent.ExecutorService
import ipc.invalidation.V_2
import y.D_2
import app.flow5.g0_2
import app.flow5.u0_2
import kotlin.apply as build

    /**
     * Chooses the handler by kind. Any kind other than 9, 10 and 16 takes the last branch, which
     * expects a zc.a_2 event and passes its a and b fields to the target function. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    fun ResourceHolder.a(value: Any?) {
        when (kind) {
            9 -> {
                val error = value as Throwable
                qe.f_2.b(error, "error is null")
                val notification = k_2(De.j(error))
                (target as oe.f_2).a(notification)
            }
            10 -> {
                val flag = value as Boolean
                (target as s4.l_2).o.value.setValue(w4.n_2(flag))
            }
            16 -> (target as r_2).onNext(value)
            else -> {
                val event = value as zc.a_2
                val text = event.b
                (target as A4.t_2).invoke(event.a, text)
            }
        }
    }

    /**
     * Kind 7 returns the value cast to the Class held in target; Class.cast gives null for null
     * and throws ClassCastException for an object of another type. Every other kind casts the
     * value to Boolean, so a non-Boolean throws. It then returns the result of the chained call on
     * the x5.c_2 source, made with a k1.a_2 that wraps the source and 15.
     */
    fun ResourceHolder.apply(value: Any?): Any? {
        return when (kind) {
            7 -> (target as Class<*>).cast(value)
            else -> {
                value as Boolean
                val source = target as x5.c_2
                source.b.f().b(k1.a_2(source, 15))
            }
        }
    }

    fun ResourceHolder.b(group: ChipGroup, list: ArrayList<*>) {
        val chipGroup = target as ChipGroup
        if (chipGroup.h.b) {
            chipGroup.checkedChipId
            throw NullPointerException()
        }
    }

    /**
     * Delivers events grouped by key. Each key's state comes from getOrCreate, and each event in
     * the key's list goes to that state's a in list order. Events for a key whose getOrCreate
     * result is null are dropped.
     */
    @Synchronized
    fun ResourceHolder.dispatchEvents(events: z8.s_2) {
        var entries: Set<Map.Entry<z8.b_2, List<z8.f_2>>>? = null
        // When V8.a_2.b reports the events object, entries stays null and the function returns
        // without delivering anything. A Throwable thrown while reading the entries goes to
        // V8.a_2.a and also ends the call with nothing delivered.
        if (!V8.a_2.b(events)) {
            try {
                entries = events.a.entries
            } catch (e: Throwable) {
                V8.a_2.a(e, events)
            }
        }
        for (entry in entries ?: return) {
            val state = getOrCreate(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.a(event)
                }
            }
        }
    }

    /**
     * Releases the provider client taken by the (Context, Uri) factory; a null target, as when no
     * provider matched the URI, makes this do nothing. The AutoCloseable branch returns first, so
     * release() is reached only for a client that is neither AutoCloseable nor an ExecutorService.
     */
    fun ResourceHolder.close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                com.google.android.material.timepicker.a_2.w(client)
                return
            }
            client.release()
        }
    }

    /**
     * The Nothing return type means this never returns normally: it suspends while collecting
     * target into the collector and can only end by throwing, for example on coroutine
     * cancellation.
     */
    suspend fun ResourceHolder.collectFlow(collector: V_2): Nothing {
        (target as u0_2).collect(collector)
    }

    /**
     * A plain lookup: it returns null for a key with no state and, unlike getOrCreate, never
     * creates or stores one.
     */
    @Synchronized
    fun ResourceHolder.getSession(accessTokenAppIdPair: z8.b_2): z8.t_2? {
        return (target as HashMap<*, *>)[accessTokenAppIdPair] as z8.t_2?
    }

    fun ResourceHolder.f(menu: o.l_2, item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                val callback = (target as ActionMenuView).A
                var handled = false
                if (callback != null) {
                    val toolbar = (callback as k1.a_2).b as Toolbar
                    val consumed = if (toolbar.G.a(item)) {
                        true
                    } else {
                        val listener = toolbar.I
                        if (listener != null) ((listener as q_2).b as J_2).b.a.onMenuItemSelected(0, item) else false
                    }
                    if (consumed) {
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                val callback = (target as Toolbar).i0
                return callback != null && callback.f(menu, item)
            }
        }
    }

    /**
     * Sums c() over every state in the map, under the same lock as the other map functions. An
     * empty map gives 0, and two states whose c() returns 3 and 4 give 7.
     */
    @Synchronized
    fun ResourceHolder.countAll(): Int {
        var count = 0
        for (state in (target as HashMap<*, *>).values) {
            count += (state as z8.t_2).c()
        }
        return count
    }

    fun ResourceHolder.get(index: Int): D_2 {
        return target as D_2
    }

    /**
     * Returns the stored state for the key, or creates one from the identifiers that Ke.a_2.o
     * finds for the context returned by y8.j.a(). When those identifiers are null, nothing is
     * stored and the call returns null, so a later call tries to create the state again. The put
     * also runs for a state that was already present, which leaves the map as it was.
     */
    @Synchronized
    fun ResourceHolder.getOrCreate(key: z8.b_2): z8.t_2? {
        val states = target as HashMap<z8.b_2, z8.t_2>
        var state = states[key]
        if (state == null) {
            val context = y8.j.a()
            val identifiers = Ke.a_2.o(context)
            if (identifiers != null) {
                state = z8.t_2(identifiers, O2.r_2.I(context))
            }
        }
        if (state == null) {
            return null
        }
        states[key] = state
        return state
    }

    /**
     * Queries with the fixed selection "query = ?", so the first selectionArgs entry fills the
     * placeholder; sort order and cancellation signal are both null. Returns null when no client
     * was taken or when the call throws RemoteException, which is logged under the FontsProvider
     * tag. Other exceptions propagate.
     */
    fun ResourceHolder.i(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Adds one to the counter of each table id in the set and leaves the others as they were.
     * Counts [0, 2, 5] with ids {1, 7} become [0, 3, 5], because an id at or beyond the array size
     * matches no index. An empty set returns without touching the state.
     */
    fun ResourceHolder.invalidateTables(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            var flow: u0_2
            var oldState: Any?
            var newState: IntArray
            // Retry until the incremented counters are swapped in atomically.
            do {
                flow = target as u0_2
                oldState = flow.value
                val counts = oldState as IntArray
                val size = counts.size
                // Each attempt builds a new array and never writes to the array read as oldState,
                // so a retry starts again from whatever value is current then.
                newState = IntArray(size)
                for (index in 0 until size) {
                    newState[index] = if (tableIds.contains(index)) counts[index] + 1 else counts[index]
                }
            } while (!flow.g(oldState, newState))
        }
    }

    /**
     * Returns the HashMap's key set view, which reflects later changes to the map.
     */
    @Synchronized
    fun ResourceHolder.getKeys(): Set<*> {
        return (target as HashMap<*, *>).keys
    }

    /**
     * Kind 3 hands the menu to the ActionMenuView's v callback when that callback is set. Other
     * kinds first pass the menu to t of each provider in the Toolbar's G.b. They skip that step
     * only when the toolbar's a.t presenter exists and its i() returns true. Then they pass the
     * menu to the i0 callback if it is set.
     */
    fun ResourceHolder.o(menu: o.l_2) {
        when (kind) {
            3 -> {
                val callback = (target as ActionMenuView).v
                callback?.o(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a.t
                if (presenter == null || !presenter.i()) {
                    for (provider in toolbar.G.b) {
                        (provider as d0_2).a.t(menu)
                    }
                }
                val callback = toolbar.i0
                callback?.o(menu)
            }
        }
    }

    fun ResourceHolder.run() {
        (target as Va.b_2).get()
    }

    /**
     * Walks the type codes in d from position 1 and, for each code, calls the matching statement
     * method with the value at the same position in e, f, g or h. Position 0 is never read, and
     * codes outside 1 to 5 bind nothing. For d = [0, 1, 5] it calls a(1, e[1]) and then d(2).
     * Codes 3 and 4 throw NullPointerException on a null value, and code 4 passes the value before
     * the index.
     */
    fun ResourceHolder.u(statement: A2.f_2) {
        val bindArgs = target as t2.e_2
        val size = bindArgs.d.size
        for (index in 1 until size) {
            when (bindArgs.d[index]) {
                1 -> statement.a(index, bindArgs.e[index])
                2 -> statement.F(index, bindArgs.f[index])
                3 -> statement.g(index, bindArgs.g[index]!!)
                4 -> statement.m0(bindArgs.h[index]!!, index)
                5 -> statement.d(index)
            }
        }
    }

    fun ResourceHolder.w(): String {
        return (target as t2.e_2).b
    }

    /** Builds one row of arc segments per time interval from the given modes, times and values. */
    fun ResourceHolder(modes: IntArray, times: FloatArray, values: Array<FloatArray>): ResourceHolder = ResourceHolder(null, 0).build {
        // Kind 17 holders keep the finished array of segment rows in target.
        kind = 17
        // Intervals lie between consecutive times, so n times give n - 1 rows. A single time gives
        // no rows, and an empty times array makes the size -1, which throws
        // NegativeArraySizeException.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<y.u_2?>>(count)
        var last = 1
        var mode = 1
        // Mode codes 1 and 2 are used as given and remembered in last. Code 3 flips between them,
        // giving 2 when last is 1 and 1 otherwise. Codes 0, 4 and 5 give 3, 4 and 5 without
        // changing last, and any other code keeps the previous interval's mode. Starting from last
        // = 1, codes [3, 3, 1, 3] give modes [2, 1, 1, 2].
        for (i in 0 until count) {
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[i]
            // Each row of values holds pairs, so a row of 4 numbers gives 2 segments and an odd
            // trailing number is left out. Row i + 1 must be at least as long as row i, and values
            // needs one more row than there are intervals.
            val segmentCount = points.size / 2
            val segments = arrayOfNulls<y.u_2>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                // Segment j is built from the interval's start and end times, pair j of row i and
                // pair j of row i + 1.
                segments[j] = y.u_2(
                    mode,
                    times[i],
                    times[i + 1],
                    values[i][k],
                    values[i][k + 1],
                    values[i + 1][k],
                    values[i + 1][k + 1]
                )
            }
            arcs[i] = segments
        }
        target = arcs
    }

    /**
     * Kind 20 gets an empty HashMap for the per-key state functions above. Every other kind gets
     * the private SharedPreferences file with the fixed name, opened through the context returned
     * by y8.j.a().
     */
    fun ResourceHolder(kind: Int, marker: Byte): ResourceHolder = ResourceHolder(null, 0).build {
        this.kind = kind
        when (kind) {
            20 -> target = HashMap<Any?, Any?>()
            else -> {
                val sharedPreferences = y8.j.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
                target = sharedPreferences
            }
        }
    }

    /**
     * Kind 14 holds an unstable client for the URI's provider.
     * acquireUnstableContentProviderClient gives null when no provider matches, and both i and
     * close accept that. The holder keeps the client until close releases it.
     */
    fun ResourceHolder(context: Context, uri: Uri): ResourceHolder = ResourceHolder(null, 0).build {
        kind = 14
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Kind 5 starts with size counters, all zero, which invalidateTables later increments.
     */
    fun ResourceHolder(size: Int): ResourceHolder = ResourceHolder(null, 0).build {
        kind = 5
        target = g0_2.c(IntArray(size))
    }
