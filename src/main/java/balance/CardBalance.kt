package balance

/** A member's loyalty balance as the tier info carries it. */
class CardBalance
