package com.app.features.checkout.pay_with_new_card

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.R
import com.app.features.checkout.databinding.FragmentDorteBexBinding
import com.app.features.checkout.models.LannoTixComponents
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents
import app.actions.BaseBindingFragment
import app.checkout.nav.FortRequestPayloadAlt
import app.ui.util.applyLinkSpan
import dortebex.DorteBexObserver

/**
 * Hosts the new-card form and hands the payment request from the ViewModel to the LannoTix pay
 * button.
 */
class DorteBexFragment : BaseBindingFragment<FragmentDorteBexBinding>() {

    /**
     * The checkout screen's view model, from that screen under this one on the back stack (its fragment is tagged with
     * its back stack entry's id), so this fragment pays for the checkout the customer filled in.
     */
    val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val checkout = parentFragmentManager.findFragmentByTag(findNavController().getBackStackEntry(R.id.checkoutFragment).id)!!
        ViewModelProvider(checkout)[CheckoutViewModel::class.java]
    }

    private val viewModel by lazy {
        lazyHolder.value
    }

    private var handledPaymentRequest: FortRequestPayloadAlt? = null


    override fun createBinding(inflater: LayoutInflater): FragmentDorteBexBinding {
        return FragmentDorteBexBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_pay_with_new_card,
                null
            )
        )
    }

    /**
     * Observers exist only while resumed, so values posted while paused are handled on the next
     * resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.eventLiveData.removeObservers(viewLifecycleOwner)
        viewModel.paymentLiveData.removeObservers(viewLifecycleOwner)
        viewModel.sideEffects.removeObservers(viewLifecycleOwner)

    }

    /**
     * A new observer receives each LiveData's current value, so onDataChanged runs again with the
     * latest value on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.eventLiveData.observe(viewLifecycleOwner) { onDataChanged(it) }
        viewModel.paymentLiveData.observe(viewLifecycleOwner) { onDataChanged(it) }
        viewModel.sideEffects.observe(viewLifecycleOwner) { DorteBexObserver(this, 1)(it) }

    }

    override val screenViewModel: CheckoutViewModel get() = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        with(binding as FragmentDorteBexBinding) {
            submitButton.setOnClickListener {
                viewModel.onSubmitButtonClicked()
            }

            cardIcon.setOnClickListener {
                viewModel.onCvvInfoClicked()
            }


            // Starts empty; the real request arrives later through updateRequest in onDataChanged.
            val fortRequest = FortRequest()
            val components = LannoTixComponents(
                cardNumberView,
                expiryView,
                cvvView,
                cardHolderNameView,
                saveCardToggle
            )
            // PayComponents takes card number, CVV, expiry, then name, unlike LannoTixComponents'
            // order; the save-card toggle is not passed.
            val payComponents = PayComponents(
                components.cardNumberComponent,
                components.cvvComponent,
                components.expiryDateComponent,
                components.fullNameView
            )

            lannotixPayButton.setup(
                "https://checkout.lannotix.com",
                fortRequest,
                payComponents,
                viewModel
            )
            // The second string's length marks where the highlighted part starts
            errorText.applyLinkSpan(
                requireContext(),
                getString(R.string.text_by_tapping_submit_agree),
                getString(2131951678).length
            )

        }
    }


    /**
     * A FortRequestPayloadAlt not handled before starts the payment; checkout states go to DorteBexObserver; any other value is ignored.
     */
    override fun onDataChanged(data: Any?) {
        when (data) {
            is FortRequestPayloadAlt -> if (data !== handledPaymentRequest) {
                handledPaymentRequest = data
                // The request must be set before the click, because the click starts the SDK
                // payment with whatever request the button holds.
                try {
                    with(binding as FragmentDorteBexBinding) {
                        lannotixPayButton.updateRequest(data.request)
                        lannotixPayButton.performClick()
                    }


                } catch (exception: Exception) {
                    exception.printStackTrace()
                    viewModel.onPaymentException(exception)

                }
            }

            is CheckoutState -> DorteBexObserver(this, 0)(data)
        }
    }
}
