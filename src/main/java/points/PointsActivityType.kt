package points

/** What a points-history row did to the balance. */
enum class PointsActivityType { EARNED, REDEEMED, DEDUCTED, OTHER, UNKNOWN }
