package builders

import app.livedata.SingleLiveEvent

/** Lazy initializers of view-model fields; [kind] 21 is the notifications screen's unread-count live data. */
class InstanceFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = SingleLiveEvent<Any?>()
}
