package app.ui.brandoffers

import app.pricing.AppBrand2
import com.app.ui.models.Offer
import app.collections.view.ListMarker as b_2

/**
 * State shown once brands load; the three loading flags are separate booleans, so several may be
 * true together.
 */
data class LoadedState(
    val alphabets: b_2<String>,
    val selectedLetter: String,
    val brands: b_2<AppBrand2>,
    val offers: b_2<Offer>,
    val hasMorePages: Boolean,
    val loadingMore: Boolean,
    val brandsLoading: Boolean
) : BrandsState {
    override fun toString() =
        "Loaded(alphabets=$alphabets, selectedLetter=$selectedLetter, brands=$brands, offers=$offers, " +
            "hasMorePages=$hasMorePages, loadingMore=$loadingMore, brandsLoading=$brandsLoading)"
}
