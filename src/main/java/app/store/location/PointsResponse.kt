package app.store.location

/** Loyalty points and their money value. */
interface PointsResponse {
    val points: Double
    val money: Double
}
