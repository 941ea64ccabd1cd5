package persistent

import app.collections.view.CollectionMarker

/** The shared empty immutable list (nothing previously bought, no products). */
object NoPreviouslyBought : CollectionMarker<Nothing>, List<Nothing> by emptyList()
