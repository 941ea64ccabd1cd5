/*
 * Lays out the payment failure title, its message and a full-width try-again button that calls the
 * given callback.
 */
package com.app.features.giftcards.paymenterror

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.R

/** The payment error sheet's content: the failure and a "try again" that closes it. */
@Composable
fun PaymentErrorContent(modifier: Modifier?, onTryAgainCTAClick: () -> Unit) {
    // A null modifier falls back to a plain Modifier. The padding is 25dp horizontal and 20dp
    // vertical.
    Column((modifier ?: Modifier).padding(25.dp, 20.dp)) {
        Text(stringResource(R.string.payment_failed))
        Text(stringResource(R.string.message_payment_failed_checkout))
        // The button only calls onTryAgainCTAClick; the caller decides what that does.
        Button(onTryAgainCTAClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.try_again)) }
    }
}
