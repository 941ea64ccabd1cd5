/*
 * Shows the payment-error content in Compose, and its try-again action navigates back through the
 * injected dependencies.
 */
package com.app.features.giftcards.paymenterror

import app.actions.ComposeBaseFragment
import app.di.PaymentErrorDependencies
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject as serviceLazy

internal class PaymentErrorBottomSheet : ComposeBaseFragment() {
    override fun refreshContent() {
        dependencyProvider.navigateBack(findNavController())
    }

    private val dependencyProvider by serviceLazy<PaymentErrorDependencies>()

    @Composable
    override fun RenderContent() {
        // refreshContent doubles as the try-again callback, so tapping it simply pops back.
        PaymentErrorContent(modifier = null, onTryAgainCTAClick = ::refreshContent)
    }
}
