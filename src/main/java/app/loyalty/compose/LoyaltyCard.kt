package app.loyalty.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.card.LoyaltyCardConfiguration
import app.loyalty.card.LoyaltyCardData
import com.app.R

/**
 * A member's loyalty card: their tier, points balance and the points left to the next tier, then the links
 * [configuration] turns on.
 */
@Composable
internal fun LoyaltyCard(tierInfo: LoyaltyCardData, modifier: Modifier, configuration: LoyaltyCardConfiguration) {
    val points = tierInfo.userBalance.points
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(tierInfo.currentTier.tierNameRes), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.loyalty_card_points, points))
        // The progress shows only when both the next tier and the points it starts at are known.
        val nextTier = tierInfo.nextTier
        val nextTierStartPoints = tierInfo.nextTierStartPoints
        if (nextTier != null && nextTierStartPoints != null) {
            Text(stringResource(R.string.loyalty_card_points_to_next, nextTierStartPoints - points, stringResource(nextTier.tierNameRes)))
        }
        with(configuration) {
            if (hasHistoryCTA) TextButton(onHistoryCTAClicked) { Text(stringResource(R.string.history)) }
            if (hasAboutPlusCTA) TextButton(onAboutCTAClicked) { Text(stringResource(R.string.loyalty_card_about_plus)) }
            if (hasVouchersCTA) TextButton(onVouchersCTAClicked) {
                Text(stringResource(R.string.loyalty_card_vouchers, validVouchersCount, totalVouchersCount))
            }
            if (hasHowItWorksCTA) TextButton(onHowItWorksCTAClicked) { Text(stringResource(R.string.loyalty_card_how_it_works)) }
        }
    }
}
