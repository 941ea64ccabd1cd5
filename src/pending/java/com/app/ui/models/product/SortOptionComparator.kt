/*
 * Orders items by the sortKey of SortOptions.
 */
package com.app.ui.models.product

import sorting.SortOptions

class SortOptionComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to SortOptions, so a T that isn't one throws ClassCastException, and
     * compareValues puts null before any value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as SortOptions).sortKey, (o2 as SortOptions).sortKey)
}
