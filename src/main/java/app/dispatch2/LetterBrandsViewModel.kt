/*
 * Drives a paged list of brands filtered by an initial letter. The constructor builds the letter
 * list from the language code and selects its first letter. handleEvent resets or advances page
 * and selectedLetter, sometimes sets an interim state, and then calls loadBrands. loadBrands
 * cancels any running load, reads the current letter and page, and launches the repository flow,
 * whose results go through ActionHandler branch 0 to be appended to the items passed in.
 */
package app.dispatch2

import app.garvorio.BrandRepository
import app.pricing.AppBrand2 as BrandGroup
import config.AppConfiguration2 as UserSession
import app.cart4.BaseViewModel
import app.collections.view.CollectionMarker
import app.common.ArabicHamzaForms
import app.dispatch.CallbackDispatcher
import app.net.util.AppHelpers
import app.ui.brandoffers.BrandsEvent
import app.ui.brandoffers.BrandsState
import app.ui.brandoffers.LoadMore
import app.ui.brandoffers.LoadMoreDisabled
import app.ui.brandoffers.LoadedState
import app.ui.brandoffers.NavigateToViewBrandProduct
import app.ui.brandoffers.OnBrandClick
import app.ui.brandoffers.OnLetterSelected
import app.util.AppUtils
import kotlinx.coroutines.Job

class LetterBrandsViewModel(sessionHelper: UserSession, repository: BrandRepository) : BaseViewModel(sessionHelper) {
    var loadJob: Job? = null
    val repository: BrandRepository
    val letters: CollectionMarker<String>
    var page: Int
    var selectedLetter: String

    init {
        this.repository = repository
        val letterList: List<String>
        // English gives the 26 letters A to Z; any other language code uses the Arabic range
        // below.
        if (AppHelpers.getLanguageCode() == "en") {
            letterList = CharRange('A', 'Z').map { it.toString() }
        } else {
            // Arabic letter range without the letters listed in ArabicHamzaForms
            val mutableList = CharRange('\u0623', '\u064a').map { it.toString() }.toMutableList()
            mutableList.removeAll(ArabicHamzaForms.hamzaLetters)
            letterList = mutableList
        }
        this.letters = AppUtils.toCollectionMarker(letterList)
        this.page = 1
        // Both lists are non-empty, so first() does not throw here; paging starts at 1 for that
        // letter.
        this.selectedLetter = this.letters.first()
    }

    override fun handleEvent(event: app.cart4.ViewEvent) {
        if (event == BrandsEvent.Retry) {
            // Retry keeps the current page and letter but discards earlier items.
            loadBrands(existingItems = emptyList())
            return
        } else if (event is OnLetterSelected) {
            this.page = 1
            val letter: String = event.letter
            this.selectedLetter = letter
            val state = this.getState() as BrandsState
            if (state is LoadedState) {
                // Only a loaded screen gets the interim brandsLoading state; in any other state
                // nothing is set while the new letter loads.
                setState { state.copy(selectedLetter = letter, loadingMore = false, brandsLoading = true) }
            }
            this.loadBrands(existingItems = emptyList())
            return
        } else if (event == LoadMoreDisabled) {
            this.page = 1
            setState { BrandsState.Loading }
            loadBrands(existingItems = emptyList())
            return
        } else if (event == LoadMore) {
            val state = this.getState() as BrandsState
            if (state is LoadedState && state.hasMorePages) {
                setState { state.copy(loadingMore = true, brandsLoading = false) }
                // page is raised before loadBrands reads it, so a screen on page 2 requests page
                // 3, and the current brands are passed in to stay ahead of the new page.
                this.page += 1
                loadBrands(existingItems = state.brands)
            }
            return
        } else if (event is OnBrandClick) {
            sendEvent(NavigateToViewBrandProduct(event.brand))
            return
        } else {
            // Any other event type throws.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun initialState(): BrandsState {
        return BrandsState.Initial
    }

    fun loadBrands(existingItems: List<BrandGroup>) {
        // Cancelling first keeps a slower earlier request, such as one for the previous letter,
        // from setting state after the new one.
        this.loadJob?.cancel()
        val letter: String = this.selectedLetter
        val currentPage: Int = this.page
        val flow = this.repository.getBrandsByLetter(letter, currentPage)
        // The ActionHandler callback receives each result from the flow; the CallbackDispatcher
        // with code 1 is passed as the second callback.
        this.loadJob = launchWithDefaults(flow, ActionHandler(0, this, existingItems)::invoke, CallbackDispatcher(this, 1)::invoke)
    }
}
