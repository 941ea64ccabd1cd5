package app.cart.review

/** The review-additional-items screen's state: [Loading], [Success] or [Error]. */
interface Money : app.cart4.ViewState

/** Shown until the items are first loaded. */
object Loading : Money
