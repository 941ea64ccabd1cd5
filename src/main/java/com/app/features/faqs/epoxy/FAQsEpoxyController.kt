/*
 * Turns FAQsState into Epoxy models: a loading row, an error view, or the loaded screen made of a
 * category carousel followed by the filtered questions. The fragment sets faqCategories,
 * faqQuestions, selectedCatId and toBeExpandedId, and assigning state triggers a rebuild. The
 * carousel view is captured on bind so that scrollTo and smoothScroll can move it to the selected
 * category.
 */
package com.app.features.faqs.epoxy

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.app.core.epoxy.BaseEpoxyController
import com.app.features.faqs.FAQsState
import com.example.app_help.R
import app.error.ErrorInfo
import faqdata.FaqCategory
import faqdata.FaqQuestion

open class FAQsEpoxyController(
    var selectedCatId: Int,
    private val context: Context,
    onRefreshClicked: () -> Unit,
    private val onCategoryClicked: (FaqCategory) -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    var faqCategories: List<FaqCategory> = emptyList()

    var faqQuestions: List<FaqQuestion> = emptyList()

    var error: ErrorInfo? = null

    var state: FAQsState = FAQsState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    var recyclerView: Carousel? = null
    var toBeExpandedId: Int = 0

    /**
     * UnInitialized builds nothing, leaving the list empty.
     */
    override fun buildModels() {
        when (state) {
            FAQsState.LoadingData -> {
                add(FAQsLoadingModel_().id("LOADING"))
            }

            FAQsState.UnInitialized -> {}
            is FAQsState.LoadingDataFailed -> {
                showError(
                    (state as FAQsState.LoadingDataFailed).error,
                    onRefreshClicked
                )
            }

            is FAQsState.LoadingDataSuccess -> {
                loadScreenContent()
            }
        }
    }

    private fun loadScreenContent() {

        // Clears the global default snap helper, so carousels built afterwards do not snap to
        // items.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // A synthetic "all" category with id -1 leads the list, so position 0 in the carousel is
        // always that entry; for example, selectedCatId -1 highlights only it.
        val categoryModels =
            listOf(FAQCategoryModel_(onCategoryClicked).id("CAT-1")
                .modelSelected(-1 == selectedCatId)
                .category(FaqCategory(context.getString(R.string.all), -1))) +
                    faqCategories.map { category ->
                        FAQCategoryModel_(onCategoryClicked).id("CAT${category.id}")
                            .modelSelected(category.id == selectedCatId)
                            .category(category)
                    }

        carousel {
            id("CAT")
            models(categoryModels)
            onBind { _, view, _ ->
                this@FAQsEpoxyController.recyclerView = view
            }
        }

        // Expanding a question makes its id toBeExpandedId and rebuilds, so the other questions
        // are rebuilt collapsed and only one stays open.
        faqQuestions.forEach { faqQuestion ->
            add(
                FAQQuestionModel_ { question ->
                    toBeExpandedId = question.id
                    requestModelBuild()
                }.id("FAQ${faqQuestion.id}")
                    .expandQuestion(faqQuestion.id == this.toBeExpandedId)
                    .faqQuestion(faqQuestion)
            )
        }
    }

    private val linearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Centres the target view in the list: with box 0..1000 and view 800..1000 it
                // returns 500 - 900 = -400, which moves the view to 400..600.
                return ((boxEnd + boxStart) / 2) - ((viewEnd + viewStart) / 2)
            }
        }
    }

    fun scrollTo() {
        recyclerView?.scrollToPosition(handlePosition())
    }

    // Position of the selected category in the carousel; the leading "all" entry takes index 0
    private fun handlePosition(): Int {
        // With categories [5, 7] and selectedCatId 7, index 1 becomes position 2; an unknown id
        // stays at 0.
        var itemPosition = 0
        val myCategory =
            if (selectedCatId != -1)
                faqCategories.find {
                    it.id == selectedCatId
                }
            else null
        myCategory?.let {
            faqCategories.indexOfFirst { category ->
                category == myCategory
            }.let { index ->
                if (index != -1) {
                    itemPosition = index + 1
                }
            }
        }
        return itemPosition
    }

    fun smoothScroll() {
        val position = handlePosition()
        // Does nothing until the carousel has been bound and captured.
        recyclerView?.run {
            linearSmoothScroller.targetPosition = position
            layoutManager?.startSmoothScroll(linearSmoothScroller)
        }
    }

    companion object
}
