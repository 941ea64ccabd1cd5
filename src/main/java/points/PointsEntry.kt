package points

/** One row of the customer's points history as the points-history page reads it. */
data class PointsEntry(
    val id: String,
    val createdAt: String,
    val type: PointsActivityType,
    val points: Int,
    val reason: String,
)
