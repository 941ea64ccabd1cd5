/*
 * Shows the paged reviews list for one product SKU taken from the navigation arguments, wiring a
 * view model, an Epoxy controller and a visibility tracker. States from the view model feed the
 * controller. This fragment is also the controller's visibility listener. When the last review
 * crosses the tracker's impression threshold, it requests the next page if one remains and no load
 * is running. The tracker is attached only while the fragment is resumed, so paging stops in the
 * background, and the controller's refresh restarts loading from page 1.
 */
package com.app.features.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dispatch.SwitchClickListener
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.FragmentReviewsListingBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.actions.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.AppBaseViewModel
import app.state.transitions.ReviewsListingFragmentArgs

class ReviewsListingFragment : BaseBindingFragment<FragmentReviewsListingBinding>(),
    OnModelVisibilityStateChangedListener<EpoxyModel<View>, View> {

    /**
     * Lazy, so the arguments are read only when the view model is first created with this SKU.
     */
    private val sku: String by lazy { ReviewsListingFragmentArgs.fromBundle(requireArguments()).productSku }

    private val viewModel: ReviewsListingViewModel by viewModel { parametersOf(sku) }

    override fun createBinding(inflater: LayoutInflater): FragmentReviewsListingBinding =
        FragmentReviewsListingBinding.bind(
            layoutInflater.inflate(R.layout.fragment_reviews_listing, null, false)
        )

    override val screenViewModel: AppBaseViewModel get() = viewModel

    override fun onVisibilityStateChanged(model: EpoxyModel<View>, view: View, visibilityState: Int) {
        when (visibilityState) {
            // The last review passed the impression threshold: request the next page if there is one
            5 -> {
                val lastPageInfo = viewModel.lastPageInfo
                // Example: on page 2 of 5 the next request asks for page 3, while on page 5 of 5
                // nothing happens.
                if (lastPageInfo.currentPage < lastPageInfo.totalPages) {
                    // Only DataLoadedSuccessfully starts a load, so repeated visibility events
                    // while a page is loading, or after a failure, request nothing more.
                    when (val state = viewModel.pagedData.state) {
                        is ReviewsListingState.DataLoadedSuccessfully -> {
                            // The event goes before the request so that
                            // ReviewsListingStateUpdater, which picks how to merge by the current
                            // state, sees the state this event leads to when the page arrives.
                            viewModel.handleEvent(ReviewsListingEvent.OnLoadMore)
                            viewModel.loadReviews(state.lastPageInfo.currentPage + 1)
                        }
                        ReviewsListingState.LoadingData,
                        is ReviewsListingState.FailedToLoadData,
                        is ReviewsListingState.LoadingMoreData,
                        ReviewsListingState.Uninitialized -> {}
                    }
                }
            }
            else -> {}
        }
    }

    private val visibilityTracker = EpoxyVisibilityTracker().apply {
        // Epoxy reports a partial impression once 75 percent of an item is visible.
        partialImpressionThresholdPercentage = 75
    }

    private val controller: ReviewsListingController by lazy {
        // Refresh starts again from page 1, the default, with the machine back in LoadingData.
        ReviewsListingController(this) {
            viewModel.handleEvent(ReviewsListingEvent.OnStart)
            viewModel.loadReviews()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and reattaching in onResume limits visibility events, and so page loads,
        // to the resumed screen.
        visibilityTracker.detach(binding.reviewListRv)
    }

    override fun onResume() {
        super.onResume()
        visibilityTracker.attach(binding.reviewListRv)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            addReview.setOnClickListener(SwitchClickListener(this@ReviewsListingFragment, 7))
            reviewListRv.setController(controller)
            val context = requireContext()
            reviewListRv.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.divider_fullscreen,
                            null
                        )!!
                    )
                }
            )
        }
        // The list follows the view model's state: loaded reviews or the error first, then the state.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReviewsListingState.DataLoadedSuccessfully -> controller.reviews = state.reviews
                is ReviewsListingState.FailedToLoadData -> controller.error = state.error
            }
            controller.state = state as ReviewsListingState
        }
        viewModel.sideEffects().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ReviewsListingSideEffect.ShowError -> {}
                else -> {}
            }
        })
    }

}
