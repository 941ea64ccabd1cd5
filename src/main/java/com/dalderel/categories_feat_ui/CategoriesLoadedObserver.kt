/*
 * Converts a successful load into an OnLoadingSuccess event on the view model. The pair holds the
 * category list and an optional selected category. The view model's expansion map is attached, and
 * the deals title is picked by device language.
 */
package com.dalderel.categories_feat_ui

import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.functions.Consumer
import app.compare4.Optional
import java.util.Locale

class CategoriesLoadedObserver(private val viewModel: CategoryListViewModel) :
    Consumer<Pair<List<AppCategory>, Optional<AppCategory?>>> {
    override fun accept(data: Pair<List<AppCategory>, Optional<AppCategory?>>) {
        val categories = data.first
        // Passes the view model's own map object, so the state holds the same instance the
        // fragment callbacks change.
        val expandedCategoriesMap =viewModel.expandedCategoriesMap
        val category = data.second.getOrNull()
        val lang = Locale.getDefault().language
        // Only the language code "ar" selects the Arabic title; every other language gets the
        // English one.
        val isArabic = lang == "ar"

        viewModel.handleEvent(
            CategoryListEvent.OnLoadingSuccess(
                categories,
                expandedCategoriesMap,
                category,
                dealsText = if (isArabic) viewModel.languageLabels.getDealsPageTitleAr2() else viewModel.languageLabels.getDealsPageTitleEn2()
            )
        )
    }

}
