package app.dispatch2

import app.pricing.AppBrand2 as BrandGroup
import app.ui.brandoffers.BrandsState
import app.ui.brandoffers.LoadedState
import app.util.AppUtils

/**
 * Builds a new loaded brand list from newly fetched groups plus those already shown.
 */
class BrandListUpdater(
    val existingItems: List<BrandGroup>,
    val newItems: List<BrandGroup>,
    val owner: LetterBrandsViewModel,
    val loadingMore: Boolean
) : Function1<app.cart4.ViewState, BrandsState> {

    override fun invoke(state: app.cart4.ViewState): BrandsState {
        // New items go last, e.g. existing [A, B] plus new [C] gives sections [A, B, C], and
        // brands are flattened in that same order.
        val combined = this.existingItems + this.newItems
        val brands = AppUtils.toCollectionMarker(combined.map { group -> group.offers }.flatten())
        val sections = AppUtils.toCollectionMarker(combined)
        // The incoming state is ignored; the letters and selected letter always come from the
        // owner.
        return LoadedState(
            this.owner.letters,
            this.owner.selectedLetter,
            sections,
            brands,
            this.loadingMore,
            false,
            false)
    }
}
