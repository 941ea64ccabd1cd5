/*
 * Shows an order rating form as a bottom sheet dialog that opens fully expanded and takes its view
 * model from Koin. On resume, if the view model state is UnInitialized or LoadingDataFailed, it
 * sends OnStart and fetches rate criteria with GetRateCriteriaQuery. A successful result becomes
 * OnLoadingSuccess through LoadingSuccessHandler, and errors go through ApolloErrorReporter to
 * OrderRateLoadingFailedHandler. onViewCreated wires the slider, the radio group and the buttons,
 * then observes the view model's event and side-effect LiveData. updateUiForRating switches the
 * illustration, labels, comment section and submit button for rating steps 0 to 5. binder is
 * assigned in onCreateView, so onViewCreated and every UI method depend on that call having run
 * first.
 */
package com.app.features.orderrating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cancelreasons.FunctionObserver
import app.cancelreasons.SheetCheckedChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.graphql.GetRateCriteriaQuery
import app.instrument.RequestBuilder
import app.orderrating.glue.OrderRateLoadingFailedHandler
import app.orderrating.glue.OrderRatingArgsLoader
import app.orderrating.glue.OrderRatingClickListener
import app.orderrating.glue.OrderRatingFactory
import app.orderrating.glue.OrderRatingSliderListener
import app.orderrating.glue.OrderRatingStateObserver
import util.BufferUtil as AppHelpers
import com.app.features.orders.R
import com.app.features.orders.databinding.BottomSheetOrderRatingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.network.errors.ApolloErrorReporter
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.graphService
import app.ui.compose5.ComposeHelpers
import org.koin.core.parameter.ParametersHolder
import rx.AppHelpers as RxHelpers
import rxobservers.CallbackObserver

class OrderRatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built on first access under a lock, so concurrent first reads share one instance.
     */
    val dependencyProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, OrderRatingFactory(this, 0))
    /**
     * The cast runs on first read, and it throws there if the loader's result is not a String.
     */
    val orderId by lazy { OrderRatingArgsLoader(this, 0)() as String }
    /**
     * Koin resolves this lazily on the first read, with the parameters supplied by the loader; a
     * non-ParametersHolder result fails at that moment.
     */
    private val viewModelLazy by viewModel<OrderRatingViewModel> { OrderRatingArgsLoader(this, 1)() as ParametersHolder }
    val sessionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, OrderRatingFactory(this, 1))
    /**
     * Assigned in onCreateDialog; it is only valid after the framework has created the dialog.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binder: BottomSheetOrderRatingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's default dialog is a BottomSheetDialog, and that type is what
        // exposes behavior.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting the behavior to expanded makes the sheet open at full height instead of the
        // collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binder = BottomSheetOrderRatingBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_order_rating,
                container,
                false
            )
        )
        return binder.root
    }

    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // The cast requires the state LiveData to already hold a value; a null value fails here.
        val state = viewModel.state.value as OrderRateState
        // Load the rating data only on first start or after a failed load.
        if (state != OrderRateState.UnInitialized && state !is OrderRateState.LoadingDataFailed) {
            // Every other state returns early, so resuming the sheet again does not refetch the
            // criteria.
            return
        }
        // OnStart is dispatched before the request is built and subscribed, so the view model sees
        // it before either result handler can run.
        viewModel.handleEvent(OrderRateEvent.OnStart)
        val client = viewModel.ratingSource.userRepository.graphService.clientProvider.get()
        // The empty map discards the query data and yields Unit, which matches the Consumer<Unit>
        // type that LoadingSuccessHandler expects.
        val request = RxHelpers.toSingle(ComposeHelpers.prepare(RequestBuilder(client, GetRateCriteriaQuery())))
            .map { }
        val single = viewModel.schedulerCall.i(request)
        // Success goes to LoadingSuccessHandler, and failures go first to ApolloErrorReporter and
        // then to OrderRateLoadingFailedHandler.
        val observer = CallbackObserver(
            1,
            LoadingSuccessHandler(viewModel),
            ApolloErrorReporter(OrderRateLoadingFailedHandler(viewModel, 2))
        )
        single.subscribe(observer)
        // Adding the observer to the view model's CompositeDisposable means disposing that
        // container also cancels this request.
        viewModel.compositeDisposable.add(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener holds a reference to this fragment, so the listeners call back into its
        // methods.
        binder.apply {
            submitFeedbackButton.setOnClickListener(OrderRatingClickListener(this@OrderRatingBottomSheet, 0))
            ratingSlider.addOnSliderTouchListener(
                OrderRatingSliderListener(this@OrderRatingBottomSheet)
            )
            commentsRb.setOnCheckedChangeListener(
                SheetCheckedChangeListener(this@OrderRatingBottomSheet, 1)
            )
            thumbImage.setOnClickListener(OrderRatingClickListener(this@OrderRatingBottomSheet, 1))
            val context = this@OrderRatingBottomSheet.requireContext()
            // The last argument is the length of a second string resource, not the length of the
            // title text.
            AppHelpers.setPartlyBoldText(
                titleLabel,
                context,
                getString(2131952573),
                getString(2131951770).length
            )
        }
        // Both streams use the fragment as lifecycle owner, so callbacks arrive only while it is
        // started and the observers are removed when it is destroyed.
        getViewModel().eventLiveData.observe(this, FunctionObserver(OrderRatingStateObserver(this, 0), 15))
        getViewModel().sideEffectLiveData.observe(this, FunctionObserver(OrderRatingStateObserver(this, 1), 15))
    }

    /**
     * The first call triggers the Koin resolution declared on viewModelLazy.
     */
    fun getViewModel(): OrderRatingViewModel = viewModelLazy as OrderRatingViewModel

    /**
     * Used by rating steps 1 to 3 to reveal the issue header and the reason radio group.
     */
    fun showCommentsSection() {
        binder.issueHeader.visibility = View.VISIBLE
        binder.commentsRb.visibility = View.VISIBLE
        // The button is enabled only when a reason is checked, because checkedRadioButtonId is
        // NO_ID when nothing is selected. For example, choosing step 2 with no reason picked
        // leaves submit disabled.
        binder.submitFeedbackButton.isEnabled = binder.commentsRb.checkedRadioButtonId != View.NO_ID
    }

    // Shows the illustration and label for the selected rating step; any other value resets the sheet.
    fun updateUiForRating(value: Int) {
        when (value) {
            // Step 0 shows only the drag hint and hides submit. isEnabled is left unchanged here,
            // so the next step decides it.
            0 -> {
                binder.run {
                    iconImage.setImageResource(2131165676)
                    issueHeader.visibility = View.GONE
                    commentsRb.visibility = View.GONE
                    tvDrag.visibility = View.VISIBLE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.GONE
                    submitFeedbackButton.visibility = View.GONE
                }
            }

            // Steps 1 to 3 call showCommentsSection first, so submit stays disabled until a reason
            // is checked.
            1 -> {
                showCommentsSection()
                binder.run {
                    iconImage.setImageResource(2131165683)
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.VISIBLE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.GONE
                    submitFeedbackButton.visibility = View.VISIBLE
                }
            }

            2 -> {
                showCommentsSection()
                binder.run {
                    iconImage.setImageResource(2131165473)
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.VISIBLE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.GONE
                    submitFeedbackButton.visibility = View.VISIBLE
                }
            }

            3 -> {
                showCommentsSection()
                binder.run {
                    iconImage.setImageResource(2131165613)
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.VISIBLE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.GONE
                    submitFeedbackButton.visibility = View.VISIBLE
                }
            }

            // Steps 4 and 5 hide the reason section and force submit on, so no reason is needed
            // for these ratings.
            4 -> {
                binder.run {
                    iconImage.setImageResource(2131165559)
                    issueHeader.visibility = View.GONE
                    commentsRb.visibility = View.GONE
                    submitFeedbackButton.isEnabled = true
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.VISIBLE
                    tvGreat.visibility = View.GONE
                    submitFeedbackButton.visibility = View.VISIBLE
                }
            }

            5 -> {
                binder.run {
                    iconImage.setImageResource(2131165560)
                    issueHeader.visibility = View.GONE
                    commentsRb.visibility = View.GONE
                    submitFeedbackButton.isEnabled = true
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.VISIBLE
                    submitFeedbackButton.visibility = View.VISIBLE
                }
            }

            else -> {
                binder.run {
                    iconImage.setImageResource(2131165676)
                    issueHeader.visibility = View.GONE
                    commentsRb.visibility = View.GONE
                    submitFeedbackButton.visibility = View.GONE
                    tvDrag.visibility = View.GONE
                    tvVeryBad.visibility = View.GONE
                    tvBad.visibility = View.GONE
                    tvNotSoSpecial.visibility = View.GONE
                    tvGood.visibility = View.GONE
                    tvGreat.visibility = View.GONE
                }
            }
        }
    }

}
