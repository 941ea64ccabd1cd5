/*
 * Turns any iterable into an immutable set through AppUtils.
 */
package app.collections

import app.collections.view.CollectionMarker
import app.util.AppUtils

fun <T> Iterable<T>.toImmutableSet(): CollectionMarker<T> = AppUtils.toImmutableSet(this)
