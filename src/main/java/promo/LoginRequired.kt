package promo

/** Set on the promo state when a code waits for the user to log in. */
object LoginRequired
