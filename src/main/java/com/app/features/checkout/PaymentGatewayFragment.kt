/*
 * Shows a payment page in a WebView, with the URL taken from navigation arguments and a
 * PaymentWebViewClient built with this fragment handling the page. The screen view model is a
 * CheckoutViewModel scoped to this fragment itself, not to a parent.
 */
package com.app.features.checkout

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.actions.BaseBindingFragment
import app.checkout.nav.PaymentGatewayFragmentArgs
import app.checkout.nav.PaymentWebViewClient
import app.viewmodel.AppBaseViewModel
import com.app.features.checkout.databinding.FragmentPaymentGatewayBinding

class PaymentGatewayFragment : BaseBindingFragment<FragmentPaymentGatewayBinding>() {

    /** The page's client reads it to clear the cart after a paid order. */
    internal val viewModel: Lazy<CheckoutViewModel> = lazy {
        ViewModelProvider(this, CheckoutViewModelParams()).get(CheckoutViewModel::class.java)
    }

    private val args: PaymentGatewayFragmentArgs by navArgs()

    /**
     * Reading this forces the lazy view model to be created.
     */
    override val screenViewModel: AppBaseViewModel get() { return viewModel.value }

    override fun createBinding(inflater: LayoutInflater): FragmentPaymentGatewayBinding {
        return FragmentPaymentGatewayBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.webView.apply {
            with (settings) {
                // JavaScript and DOM storage are switched on so that the page's scripts and stored
                // data work; zoom gestures are allowed, but the on-screen zoom buttons are hidden.
                domStorageEnabled = true
                javaScriptEnabled =true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            // The page starts at 100 percent scale.
            setInitialScale(100)
            webViewClient = PaymentWebViewClient(this@PaymentGatewayFragment, 0)
        }.loadUrl(args.paymentUrl)
    }
}
