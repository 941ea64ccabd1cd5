/*
 * Loaded screen state holding the letters with the selected one, the brands, the paged offers, and
 * flags for more pages, loading more and brand loading; it prints as Loaded(...) with every field.
 */
package app.ui.brandoffers

import app.pricing.AppBrand2
import com.app.ui.models.Offer
import app.collections.view.ListMarker

data class LoadedState(
    val alphabets: ListMarker<String>,
    val selectedLetter: String,
    val brands: ListMarker<AppBrand2>,
    val offers: ListMarker<Offer>,
    val hasMorePages: Boolean,
    val loadingMore: Boolean,
    val brandsLoading: Boolean
) : BrandsState {
    override fun toString() =
        "Loaded(alphabets=$alphabets, selectedLetter=$selectedLetter, brands=$brands, offers=$offers, " +
            "hasMorePages=$hasMorePages, loadingMore=$loadingMore, brandsLoading=$brandsLoading)"
}
