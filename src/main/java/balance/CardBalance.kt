package balance

/** A member's loyalty points balance as the tier info carries it. */
data class CardBalance(val points: Int)
