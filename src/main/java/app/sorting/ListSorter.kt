package app.sorting

import com.app.ui.models.AppHomeItem

/** Comparator picked by kind; kind 3 orders home items by sortOrder. */
class ListSorter(val kind: Int) : Comparator<AppHomeItem> {
    override fun compare(a: AppHomeItem, b: AppHomeItem): Int = a.sortOrder.compareTo(b.sortOrder)
}
