package loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.R

/** The loyalty card of a customer with no tier: the programme's offer, the first order's points when given, and how it works. */
@Composable
fun LoyaltyCardNoTier(firstOrderIncentivePoints: Int?, modifier: Modifier, onHowItWorksClicked: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.loyalty_card_no_tier))
        firstOrderIncentivePoints?.let { Text(stringResource(R.string.loyalty_card_first_order_points, it)) }
        TextButton(onHowItWorksClicked) { Text(stringResource(R.string.loyalty_card_how_it_works)) }
    }
}
