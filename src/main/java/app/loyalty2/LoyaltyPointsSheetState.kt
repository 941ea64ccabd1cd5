/*
 * Holds the sheet's point balance, an optional selected point and the point collection.
 */
package app.loyalty2

import app.collections.view.CollectionMarker
import com.app.core.models.AppPoints

data class LoyaltyPointsSheetState(
    val userPoints: Double,
    val selectedPoint: AppPoints? = null,
    val points: CollectionMarker<AppPoints>
)
