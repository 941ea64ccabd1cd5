/*
 * Routes a Drawable's invalidate and schedule callbacks to one of three targets chosen by kind.
 * Kind 0 goes to a DrawableHost, kind 1 to a DrawableStateHolder plus the shared LazyHolder
 * handler, and any other value to a plain Drawable.Callback. The target is cast on every call, so
 * it must match its kind or the cast throws.
 */
package app.callback

import android.graphics.drawable.Drawable
import android.os.Handler
import app.geometry.Size
import app.lazy.DrawableStateHolder
import app.lazy.LazyHolder
import app.util.packInts

class CallbackWrapper : Drawable.Callback {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any?

    constructor() {
        // The no-argument form has kind 2 and no target. Scheduling calls do nothing and
        // invalidation is ignored until target is set.
        kind = 2
        target = null
    }
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> (target as DrawableHost).invalidateSelf()
            1 -> {
                val holder = target as DrawableStateHolder
                // The counter grows by one on each invalidation, so two calls raise 5 to 7.
                holder.invalidateCount.value = holder.invalidateCount.value + 1
                // only reads the shared handler holder, the lazy value is not requested here
                LazyHolder.handler
                holder.drawable.run {
                    // a drawable without intrinsic size falls back to the unspecified packed size
                    val p = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) packInts(intrinsicWidth.toFloat().toRawBits(), intrinsicHeight.toFloat().toRawBits()) else 9205357640488583168L
                    holder.size.value = Size(p)
                }
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, task: Runnable, time: Long) {
        when (kind) {
            0 -> {
                (target as DrawableHost).scheduleSelf(task, time);
            }
            1 -> {
                // Kind 1 posts and removes tasks on the lazily created shared handler. The time is
                // passed to postAtTime as an uptime value.
                val handler = (LazyHolder.handler as Lazy<*>).value as Handler
                handler.postAtTime(task, time);
            }
            else -> {
                val callback = target as Drawable.Callback?
                if (callback != null) {
                    callback.scheduleDrawable(who, task, time);
                }
            }
        }
    }

    private fun releaseDrawable(releaseInternal: Drawable) {}

    override fun unscheduleDrawable(who: Drawable, task: Runnable) {
        when (kind) {
            0 -> {
                (target as DrawableHost).unscheduleSelf(task)
            }
            1 -> {
                val handler = (LazyHolder.handler as Lazy<*>).value as Handler
                handler.removeCallbacks(task)
            }
            else -> {
                val callback = target as Drawable.Callback?
                if (callback != null) {
                    callback.unscheduleDrawable(who, task);
                }
            }
        }
    }
}
