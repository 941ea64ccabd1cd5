package app.cart.review

/** The review-additional-items screen's state: [Loading], [Success] or [Error]. */
interface Money

/** Shown until the items are first loaded. */
object Loading : Money
