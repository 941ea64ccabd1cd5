/*
 * Renders the loyalty content state as a voucher list, an error message or a spinner, and reports
 * voucher taps to the caller through onEvent.
 */
package app.ui.compose6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch2.ViewModelInitializer
import app.loyalty.ContentState
import app.loyalty.ErrorState
import app.loyalty.LoadedState
import app.loyalty.LoyaltyEvent
import app.loyalty.OnVoucherClicked
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier

/**
 * The tier-vouchers screen: the member's tier, then the vouchers. A voucher tap goes through the
 * view-model hub's kind 14, so only valid or expiring vouchers send OnVoucherClicked.
 */
@Composable
fun StateContent(state: ContentState, onEvent: (LoyaltyEvent) -> Unit, modifier: Modifier) {
    // Any state other than LoadedState or ErrorState, such as a loading one, falls through to the
    // spinner branch.
    when (state) {
        is LoadedState -> LazyColumn(modifier) {
            // The tier header is always the list's first item; for a non-member that item stays
            // empty instead of being left out.
            item {
                if (state.userTier != MemberTier.NONMember) {
                    Text(stringResource(state.userTier.tierNameRes), Modifier.padding(25.dp, 20.dp))
                }
            }
            // No key is given, so rows are identified by position in vouchersList.
            items(state.vouchersList) { voucher ->
                val onVoucherClick: (AppTierVoucher) -> Unit = { onEvent(OnVoucherClicked(it)) }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { ViewModelInitializer<Unit>(14, voucher, onVoucherClick).invoke() }
                        .padding(25.dp, 12.dp)
                ) {
                    Text(voucher.title)
                    Text(voucher.value)
                    // A voucher without a date gets no third line.
                    voucher.date?.let { Text(it) }
                }
            }
        }
        is ErrorState -> Box(modifier, Alignment.Center) { Text(state.error.message.orEmpty()) }
        else -> Box(modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
    }
}
