package app.ui.brandoffers

/** The brands screen's state: [Initial], [Loading], [LoadedState] or [ErrorState]. */
interface BrandsState : app.cart4.ViewState {
    object Initial : BrandsState

    object Loading : BrandsState
}
