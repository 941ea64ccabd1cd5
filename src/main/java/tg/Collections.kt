package tg

import app.collections.view.CollectionMarker
import app.collections.view.ListMarker

/** Read-only list as the cart screens pass it around. */
typealias b_2<T> = ListMarker<T>

/** Read-only set of distinct items as the cart screens pass it around. */
typealias d_2<T> = CollectionMarker<T>
