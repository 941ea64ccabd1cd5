/*
 * Inputs to the list state machine. OnStart and OnRefresh begin a load, OnLoadingSuccess and
 * OnLoadingFailed end it, and OnCategoryExpanded updates expansion on a loaded list.
 */
package com.dalderel.categories_feat_ui

import com.app.ui.models.AppCategory
import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class CategoryListEvent : AppHelpers() {
    object OnStart : CategoryListEvent()
    /**
     * dealsText may be null here; the view model turns null into an empty string when building the
     * state.
     */
    data class OnLoadingSuccess(
        val categories: List<AppCategory>,
        val expandedCategoriesMap: LinkedHashMap<String, Boolean>,
        val category: AppCategory?,
        val dealsText: String?
    ) : CategoryListEvent()

    data class OnLoadingFailed(val error: ErrorInfo) : CategoryListEvent()
    object OnRefresh : CategoryListEvent()
    data class OnCategoryExpanded(val expandedCategoriesMap: LinkedHashMap<String, Boolean>) : CategoryListEvent()
}
