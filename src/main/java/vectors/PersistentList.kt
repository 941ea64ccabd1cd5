package vectors

import app.collections.view.CollectionMarker
import app.util.AppUtils

/** [items] as the app's immutable list. */
fun <T> toPersistentList(items: Iterable<T>): CollectionMarker<T> = AppUtils.toImmutableList(items)
