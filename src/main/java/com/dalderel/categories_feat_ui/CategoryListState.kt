/*
 * States of the listing screen: UnInitialized before any load, LoadingData while fetching, then
 * success with data or failure with an error.
 */
package com.dalderel.categories_feat_ui

import com.app.ui.models.AppCategory
import app.error.ErrorInfo
import app.result2.BaseState

sealed class CategoryListState : BaseState() {
    object UnInitialized : CategoryListState()
    object LoadingData : CategoryListState()

    /**
     * The fragment casts each emitted event value to CategoryListState and hands it to the
     * controller.
     */
    data class LoadingDataSuccess(
        val data: List<AppCategory>,
        val expandedCategoriesMap: LinkedHashMap<String, Boolean>,
        val category: AppCategory?,
        val dealsText: String
    ) : CategoryListState()

    data class LoadingDataFailed(val error: ErrorInfo) : CategoryListState()
}
