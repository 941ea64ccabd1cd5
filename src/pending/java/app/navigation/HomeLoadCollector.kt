/*
 * Suspend lambda that ignores its argument and casts the view model's fetcher to
 * ReferralTokenFetcher, so any other fetcher type fails here. It then starts a fetch with
 * view-model-bound handlers and a default provider.
 */
package app.navigation

import com.app.features.home.HomeViewModel
import app.auth.referral.ReferralTokenFetcher

class HomeLoadCollector(
    @JvmField val viewModel: HomeViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val viewModel = viewModel
        (viewModel.fetcher as ReferralTokenFetcher).fetch(
            HomeEffectHandler(viewModel, 11),
            DefaultValueProvider(6),
            HomeEffectHandler(viewModel, 12),
            HomeEffectHandler(viewModel, 13),
        )
    }
}
