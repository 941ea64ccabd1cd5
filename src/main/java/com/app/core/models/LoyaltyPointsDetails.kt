/*
 * Converts loyalty points to a pound value by dividing them by pointsPerPound.
 */
package com.app.core.models

data class LoyaltyPointsDetails(
    val userLoyaltyPoints: Int,
    val pointsPerPound: Double
) {

    fun calculatePoundsPerPoint(points: Int): Double = calculatePoundsPerPoint(points, pointsPerPound)

    val poundsPerPoint: Double
        get() = userLoyaltyPoints / pointsPerPound

    companion object {
        /**
         * For example, 200 points at 10.0 per pound gives 20.0.
         */
        fun calculatePoundsPerPoint(points: Int, pointsPerPound: Double): Double = points / pointsPerPound
    }
}
