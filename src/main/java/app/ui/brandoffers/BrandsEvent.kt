package app.ui.brandoffers

/** An event of the brands screen. */
interface BrandsEvent : app.cart4.ViewEvent {
    object Retry : BrandsEvent
}

/** Asks for the next page of brands. */
object LoadMore : BrandsEvent

/** Reloads the brands from the first page. */
object LoadMoreDisabled : BrandsEvent
