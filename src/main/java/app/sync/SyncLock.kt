package app.sync

/** A lock that ActionHandler's cancellation branch releases for its owner. */
class SyncLock {
    fun release(owner: Any?) {}
}
