package catalog

import kotlinx.collections.immutable.ImmutableList

/** A product as the cart holds it: its bundle options. */
interface CatalogItem {
    val selectedBundleOptionsId: ImmutableList<String>?
}
