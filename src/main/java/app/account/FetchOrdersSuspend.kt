/*
 * Collects proofAnalyzer.userFlow() and returns the result, which LoadAccountStateSuspend casts to
 * AppUser.
 */
package app.account

import app.flow5.collectFlow

class FetchOrdersSuspend(val viewModel: AccountViewModel) {
    suspend operator fun invoke(): Any {
        val flow = viewModel.proofAnalyzer.userFlow()
        return collectFlow(flow)
    }
}
