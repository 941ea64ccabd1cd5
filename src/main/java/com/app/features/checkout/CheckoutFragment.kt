/*
 * Runs the checkout screen. It turns button clicks and results from the address, card, points and
 * payment-error screens into CheckoutEvents for the view model. It renders the view states the
 * view model emits and shows its one-shot side effects. Payment payloads that arrive through
 * onDataChanged go to the payment SDK with a shared callback manager, and activity results are
 * forwarded to that same manager. The state observers are added in onResume and removed in
 * onPause. The Koin scope opened when the fragment is built is closed in onDestroy.
 */
package com.app.features.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import app.checkout.nav.CheckoutFactoryCallback
import app.checkout.nav.CheckoutStateCallback
import app.checkout.nav.CheckoutResult
import app.checkout.nav.FortRequestPayload
import app.checkout.nav.FortRequestPayloadAlt
import app.di.Analytics
import app.di.analyticsProvider
import app.logging.Logger2
import app.util.AppUtils
import com.app.features.checkout.databinding.FragmentCheckoutBinding
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class CheckoutFragment : BaseBindingFragment<FragmentCheckoutBinding>() {
    /**
     * Built lazily with CheckoutViewModelParams as the factory. Because it is keyed to this
     * fragment, the callbacks, the SDK and onDestroy all see the same instance.
     */
    override val screenViewModel: CheckoutViewModel by lazy {
        ViewModelProvider(this, CheckoutViewModelParams())[CheckoutViewModel::class.java]
    }

    // Scope shared by the checkout flow; closed when the fragment is destroyed
    private val checkoutScope = getKoin().getOrCreateScope("checkout_session_id", named("Checkout"))
    /**
     * This one instance is given to the SDK in onDataChanged and receives activity results in
     * onActivityResult. Replacing it between those calls would cut the SDK off from its result.
     */
    private val callbackManager: FortCallBackManager by lazy {
        FortCallBackManager.Factory.create()
    }

    val epoxyController: CheckoutEpoxyController by lazy {
        // The `as` cast throws ClassCastException if the callback's result is not a
        // CheckoutEpoxyController.
        CheckoutFactoryCallback(this, 0)() as CheckoutEpoxyController
    }

    /** The screen's view model, as the checkout callbacks reach it. */
    val viewModel get() = screenViewModel

    /**
     * Created once, on first use, on top of checkoutScope. The same instance goes into the submit
     * and checkout-started events.
     */
    private val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Analytics(analyticsProvider, Const.CHECKOUT, checkoutScope)
    }

    /**
     * Kept as a field so that each observer added in onResume sends every view state through the
     * same callback.
     */
    private val viewListener: (CheckoutViewState) -> Unit = { viewState ->
        CheckoutStateCallback(this, 0)(viewState)
    }

    /**
     * Starts the first load. onResume loads again on every return to the screen.
     */
    override fun onReady() {
        screenViewModel.loadCheckoutData()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentCheckoutBinding {
        return FragmentCheckoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.itemsRecyclerView.setController(epoxyController)
        binding.checkoutButton.setOnClickListener {
            screenViewModel.processEvent(CheckoutEvent.OnSubmitOrderClicked(analytics))
        }

        // Register for address creation/update results
        setFragmentResultListener(
            "create_or_update_address_from_checkout"
        ) { _, bundle ->
            val shouldSelectAddress =
                bundle.getBoolean(AppConstants.SHOULD_SELECT_ADDRESS, false)
            // A bundle without an Address drops the result. shouldSelectAddress defaults to false
            // when its key is missing.
            val addressId =
                bundle.getParcelable<Address>(AppConstants.ADDRESS)?.id ?: return@setFragmentResultListener
            screenViewModel.processEvent(
                CheckoutEvent.UpdateAddressFromCheckout(addressId, shouldSelectAddress)
            )
        }

        // A missing address id drops the result, so SelectAddressCheckout never carries null.
        setFragmentResultListener("change-address") { _, bundle ->
            val addressId = bundle.getString(AppConstants.ADDRESS_ID)
            screenViewModel.processEvent(
                CheckoutEvent.SelectAddressCheckout(addressId ?: return@setFragmentResultListener)
            )
        }

        setFragmentResultListener("on-card-selected") { _, bundle ->
            val creditCardDetail =
                bundle.getParcelable<CreditCardDetail>(AppConstants.CREDIT_CARD_DETAIL)
            // A missing detail, or one that is not a UserSavedCard, becomes null here, so
            // ChangeCreditCard can be sent with null.
            val userSavedCard = creditCardDetail as? UserSavedCard
            screenViewModel.processEvent(CheckoutEvent.ChangeCreditCard(userSavedCard))
        }

        // The event is sent before navigating, so the view model's state is updated before the
        // new-card screen opens.
        setFragmentResultListener("on-pay-with-new-card") { _, _ ->
            screenViewModel.processEvent(CheckoutEvent.OnDorteBex)
            // The new-card screen, which pays with this screen's view model.
            findNavController().navigate(R.id.dorteBexFragment)
        }

        // The web payment page's failure (PaymentWebViewClient): the payment error sheet, whose "try again" returns here.
        setFragmentResultListener("payment-result-key") { _, _ ->
            findNavController().navigate(R.id.paymentErrorBottomSheet)
        }

        setFragmentResultListener("on-points-selected") { _, bundle ->
            val points = bundle.getInt(AppConstants.POINTS)
            // Bundle.getInt gives 0 when the key is missing, so an answer without points sends
            // OnPointsSelected(0).
            screenViewModel.processEvent(CheckoutEvent.OnPointsSelected(points))
        }

        // Collection stops with the view's lifecycle. Only true emissions send OnCheckoutStarted;
        // false is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            screenViewModel.checkoutStarted.collectLatest {
                if (it) {
                    screenViewModel.processEvent(CheckoutEvent.OnCheckoutStarted(analytics))
                }
            }
        }
    }

    override fun onDataChanged(data: Any?) {
        // Payloads come in through the base class. Both request types are registered with the SDK
        // the same way, and any exception is handed to the view model instead of escaping the
        // fragment.
        when (data) {
            is FortRequestPayload -> {
                try {
                    FortSdk.getInstance().registerCallback(
                        requireActivity(),
                        data.request,
                        "https://checkout.lannotix.com",
                        1031,
                        callbackManager,
                        true,
                        screenViewModel
                    )
                } catch (e: Exception) {
                    screenViewModel.onPaymentException(e)
                }
            }

            is FortRequestPayloadAlt -> {
                try {
                    FortSdk.getInstance().registerCallback(
                        requireActivity(),
                        data.request,
                        "https://checkout.lannotix.com",
                        1031,
                        callbackManager,
                        true,
                        screenViewModel
                    )
                } catch (e: Exception) {
                    screenViewModel.onPaymentException(e)
                }
            }

            is CheckoutResult -> {
                // With no URL the gateway is not opened. A result can carry both a URL and
                // submitData, and in that case both steps run.
                data.paymentUrl?.let { paymentUrl ->
                    analytics.openPaymentGateway(this, paymentUrl)
                }
                data.submitData?.let {
                    screenViewModel.onSubmitOrder()
                }
                // Consumed once: the checkout's view, recreated on the way back from the page, does not open it again.
                screenViewModel.stateLiveData.value = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the observers here pairs with adding them in onResume. Without it, each resume
        // would add another observer, and every state and effect would be handled more than once.
        screenViewModel.viewState().removeObservers(viewLifecycleOwner)
        screenViewModel.sideEffects.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        screenViewModel.loadCheckoutData()
        toolbarBehaviour?.showTitle(getString(com.app.ui.R.string.fragment_title_checkout))
        // Every resume re-attaches the observer, so it receives the latest view state.
        screenViewModel.viewState().observe(viewLifecycleOwner) { it ->
            viewListener(it)
        }
        screenViewModel.sideEffects.observe(viewLifecycleOwner) {
            when (it) {
                is CheckoutSideEffect.ShowError -> {
                    showError(it.error)
                }

                is CheckoutSideEffect.ShowCart -> {
                    // The cart is reached through the generated navigation direction, not a raw
                    // destination id.
                    findNavController().navigate(
                        CheckoutFragmentDirections.gotoCart()
                    )
                }

                is CheckoutSideEffect.ShowMinimumOrderAmountError -> {
                    showDialogMessage(
                        message = String.format(
                            getString(R.string.checkout_minimum_order_amount),
                            it.amount
                        )
                    )
                }

                is CheckoutSideEffect.ShowNoAvailableDeliveryDays -> {
                    showDialogMessage(
                        message = getString(R.string.order_delivery_days_empty_message)
                    )
                }

                is CheckoutSideEffect.ShowWalletPhoneNumberError -> {
                    showDialogMessage(
                        message = getString(
                            R.string.checkout_error_wallet_phone_number
                        )
                    )
                }

                is CheckoutSideEffect.ShowSavedPaymentCards -> {
                    // The cards are stored on the controller and also passed to the sheet as an
                    // array under "savedCards".
                    epoxyController.savedCreditCards = it.savedCards
                    // The card is picked on the saved-card sheet, which answers "on-card-selected" or "on-pay-with-new-card".
                    findNavController().navigate(R.id.selectSavedCardBottomSheet, bundleOf("savedCards" to it.savedCards.toTypedArray()))
                }

                is CheckoutSideEffect.DisplayCashierVoucherApplied -> {
                    // The voucher value comes from the controller's last view state, because this
                    // side effect carries no data.
                    showDialogMessage(
                        message = getString(
                            R.string.checkout_applied_voucher_message,
                            epoxyController.checkoutViewState?.cashierData?.cashierVoucher?.value.toString()
                        )
                    )
                }

                is CheckoutSideEffect.DisplayCashierVoucherNotApplicable -> {
                    // The message is built from the first cf_errors entry. If the voucher, the
                    // list or the resolved message is missing, the generic not-applicable text is
                    // shown instead.
                    val errorMessage = CheckoutErrors.resolveMessage(
                        requireContext(),
                        it.cashierVoucher?.cf_errors?.firstOrNull()
                    ) ?: getString(R.string.checkout_voucher_not_applicable)

                    showDialogMessage(errorMessage)
                }

                // Matched by equality, because this is an object rather than a class.
                CheckoutSideEffect.ShowInstallmentNotSelectedError -> {
                    screenViewModel.logInfo(Const.CHECKOUT_ACTION_DATA, Const.NOT_SELECTED_INSTALLMENT)
                    showDialogMessage(getString(R.string.select_installment_method))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        get<Logger2>().log("onActivityResult", "Checkout Fragment requestCode:$requestCode, resultCode:$resultCode" +
                " ,data:"+data)
        // Forwarding here lets the SDK's registered callback see the result. It uses the same
        // manager that was passed to registerCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit event is logged only when the fragment is destroyed while no order is being
        // submitted.
        if (!screenViewModel.isSubmitting) {
            AppUtils.logEvent(screenViewModel.eventLogger(), "exit_checkout")
        }
        // Closed after the logging above. This ends the scope that analytics was built on.
        checkoutScope.close()
    }
}
