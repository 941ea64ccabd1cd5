package app.graphql

/** The data [PointsHistoryAdapter] reads. */
data class PointsHistoryData(
    val pointsHistory: PointsHistory?
)
