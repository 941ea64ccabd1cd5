/*
 * Collects the loyalty card flow from userPreferencesStore and returns the result, which
 * LoadAccountStateSuspend casts to LoyaltyCardData?.
 */
package app.account

import app.flow3.CollectSource
import app.flow5.collectFlow

class FetchConfigSuspend(val viewModel: AccountViewModel) {
    suspend operator fun invoke(): Any {
        val flow = viewModel.userPreferencesStore.source.loyaltyCardFlow()
        val flow2 = CollectSource(flow, 0)
        return collectFlow(flow2)
    }
}
