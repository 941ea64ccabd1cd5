/*
 * Builds the signed-in account state. It starts four loads at once in viewModelScope: the user,
 * the loyalty card, the valid voucher count and the total voucher count. It then combines their
 * results into one LoyaltyLoaded and emits it to the given collector. Each load returns Any, and
 * the value is cast here, so each loader must yield the type expected below or the cast throws.
 */
package app.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import app.flow5.collectFlow
import app.loyalty.card.LoyaltyCardData
import app.pricing.FirstOrderIncentive
import com.app.core.models.AppUser
import com.app.core.models.loyalty.MemberTier
import customer.StoreCredit
import customer.User
import kotlinx.coroutines.async

internal class LoadAccountStateSuspend(val viewModel: AccountViewModel) {
    suspend operator fun invoke(collectorExt: FlowCollector<LoyaltyLoaded>) {
        val userJob = viewModel.viewModelScope.async { FetchOrdersSuspend(viewModel).invoke() }
        val configJob = viewModel.viewModelScope.async { FetchConfigSuspend(viewModel).invoke() }
        val loyaltyJob = viewModel.viewModelScope.async { LoadLoyaltySuspend(viewModel).invoke() }
        val couponsJob = viewModel.viewModelScope.async { LoadAccountSuspend(viewModel).invoke() }
        
        // The loyalty card is awaited first because the first-order incentive is fetched only for
        // a NONMember tier; a null card gives a null incentive.
        val config = configJob.await() as LoyaltyCardData?
        val cartState = if (config?.currentTier == MemberTier.NONMember) {
            collectFlow(viewModel.planFeatureSource.firstOrderIncentive()) as FirstOrderIncentive?
        } else {
            null
        }
        
        val user = userJob.await() as AppUser
        val loyalty = (loyaltyJob.await() as Number).toInt()
        val coupons = (couponsJob.await() as Number).toInt()
        
        // A missing store credit becomes 0.0.
        val storeCredit = StoreCredit(user.storeCredit ?: 0.0)
        val info = User(user.firstName, user.myBarcode, storeCredit)
        
        val loaded = LoyaltyLoaded(info, config, cartState, loyalty, coupons)
        collectorExt.emit(loaded)
    }
}
