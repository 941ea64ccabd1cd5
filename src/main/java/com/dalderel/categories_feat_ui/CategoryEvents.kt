package com.dalderel.categories_feat_ui

import androidx.core.os.bundleOf
import app.actions.BaseBindingFragment
import app.analytics.AnalyticsTracker

/** What was selected, the select_content event's content type. */
enum class ItemType { LIST }

/** What the selection does: view another listing, or visit the category's products. */
enum class ItemAction { VIEW, VISIT }

fun BaseBindingFragment<*>.getEventLogger(): AnalyticsTracker? = analyticsTracker

fun BaseBindingFragment<*>.getEventDispatcher(): AnalyticsTracker? = analyticsTracker

/** Logs select_content for [itemId] with its [type] and [action]. */
fun AnalyticsTracker.logSelectContent(type: ItemType, fromList: Boolean, itemId: String, action: ItemAction, promoted: Boolean) {
    analytics.logEvent(
        "select_content",
        bundleOf(
            "content_type" to type.name.lowercase(),
            "item_id" to itemId,
            "action" to action.name.lowercase(),
        )
    )
}

/** Logs select_item for the category [name] picked in the listing of [parentId]. */
fun AnalyticsTracker.logSelectCategory(parentId: String?, name: String) {
    analytics.logEvent(
        "select_item",
        bundleOf("item_list_id" to parentId, "item_name" to name)
    )
}
