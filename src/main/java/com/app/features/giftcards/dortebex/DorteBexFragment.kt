/*
 * Shows a card-entry payment screen that places the payment SDK's card fields and pay button in a
 * view-binding layout, driven by an MVI view model. A tap on the loading button sends PayNow to
 * the view model. The view model answers with a ProceedWithLannoTixPayment effect, whose request
 * is loaded into the SDK button before the fragment clicks that button in code. The same view
 * model is passed to the SDK button at setup. Other effects go back or open the thank-you screen
 * with the amount and recipient, and state is collected for as long as the view lives.
 */
package com.app.features.giftcards.dortebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.actions.MviFragment
import app.cart4.ViewEffect
import app.cart4.ViewState
import app.di.NavigationDependencies
import app.giftcards.dortebex.*
import app.ui.util.applyLinkSpan
import com.app.features.account.R
import com.app.features.account.databinding.FragmentDorteBexBinding
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject as serviceLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DorteBexFragment :
    MviFragment<ViewState, DorteBexEvent, ViewEffect>() {
    private val navigationDependencies by serviceLazy<NavigationDependencies>()
    /**
     * Created lazily on first read, so getViewModel, onCreateView, the click listener and the
     * state collector all share this one instance.
     */
    private val fortPaymentViewModel by viewModelLazy<FortPaymentViewModel>()
    override fun getViewModel(): FortPaymentViewModel = fortPaymentViewModel

    /** The view model from Koin, given the screen's arguments. */
    private inline fun <reified T : ViewModel> viewModelLazy(): Lazy<T> = viewModel {
        // requireArguments throws if the fragment was opened without arguments. Only amount, phone
        // number, email and recipient are passed on, wrapped in PaymentDetailsArgs.
        DorteBexFragmentArgs.fromBundle(requireArguments()).let { parametersOf(PaymentDetailsArgs(it.amount, it.userPhoneNumber, it.userEmail, it.recipient)) }
    }


    @Composable
    override fun renderContent(state: ViewState) {
        // The cast expects the view model to emit only DorteBexState; any other ViewState throws
        // ClassCastException here.
        DorteBexContent(state = state as DorteBexState)
    }

    override fun handleEffect(effect: ViewEffect) {
        when (val effect = effect as DorteBexEffect) {
            is ProceedWithLannoTixPayment -> {
                // The request has to be set before the click, because the button was set up with
                // an empty request in onCreateView.
                binding.lannotixButton.updateRequest(effect.fortRequest)
                binding.lannotixButton.performClick()
            }

            NavigateBack -> navigationDependencies.navigateBack(findNavController())
            is NavigateToThankYouScreen -> {
                val action = DorteBexFragmentDirections.actionGiftCardDorteBexToThankYouFragment(
                    amount = effect.amount,
                    recipient = effect.recipient,
                )
                navigationDependencies.navigate(findNavController(), action)
            }
        }
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDorteBexBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is not used; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDorteBexBinding.inflate(layoutInflater)
        // Each view gets its own listener instance, and the listener chooses what to do by view
        // id.
        binding.loadingButton.setOnClickListener(DorteBexClickListener())
        binding.imageView.setOnClickListener(DorteBexClickListener())

        val cardNumberView = binding.cardNumberView
        val cardCvvView = binding.cardCvvView
        val cardExpiryView = binding.cardExpiryView
        val cardHolderNameView = binding.cardHolderNameView
        // Gathers the four card input views so they can be handed to the SDK button together in
        // setup below.
        val payComponents = PayComponents(cardNumberView, cardCvvView, cardExpiryView, cardHolderNameView)

        // This empty request is used only for setup. The request to submit arrives later with
        // ProceedWithLannoTixPayment.
        val fortRequest = FortRequest()
        binding.lannotixButton.setup(
            "https://checkout.lannotix.com",
            fortRequest,
            payComponents,
            fortPaymentViewModel,
        )
        // The span starts right after the length of the secure string, so that prefix of
        // with_lannotix stays unlinked. If secure is 6 characters, the link begins at index 6.
        binding.textView.applyLinkSpan(
            context = requireContext(),
            fullText = getString(R.string.with_lannotix),
            start = getString(R.string.secure).length
        )
        return binding.root
    }

    @Composable
    fun DorteBexContent(state: DorteBexState) {

    }

    private inner class DorteBexClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // A view id without a branch is ignored.
            when (view.id) {
                R.id.loading_button -> {
                    // Tapping only sends PayNow. The payment button is clicked later, in response
                    // to ProceedWithLannoTixPayment.
                    fortPaymentViewModel.setEvent(DorteBexEvent.PayNow)
                }

                R.id.back -> {
                    // The sheet is shown on the activity's fragment manager rather than this
                    // fragment's child manager.
                    CardSecurityInfoBottomSheet().show(
                        requireActivity().supportFragmentManager,
                        CardSecurityInfoBottomSheet.TAG,
                    )
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            fortPaymentViewModel.state.collectLatest { state ->
                handleStepVisibility(state)
            }
        }
    }

    private fun handleStepVisibility(state: DorteBexState) {
    }
}
