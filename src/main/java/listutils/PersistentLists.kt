package listutils

import app.util.AppUtils
import lists.PersistentListMarker

/** A read-only copy of these items, in order. */
fun <T> Iterable<T>.toPersistentListMarker(): PersistentListMarker<T> = AppUtils.toImmutableList(this)
