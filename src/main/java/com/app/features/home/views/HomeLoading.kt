/*
 * Shows the home loading shimmer, starting its animation on bind and stopping it on unbind.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.FragmentHomeShimmerBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_home_shimmer)
abstract class HomeLoading : ViewBindingEpoxyModelWithHolder<FragmentHomeShimmerBinding>() {

    override fun FragmentHomeShimmerBinding.bind() {
        // The check avoids restarting a shimmer that is already running when the same view is
        // bound again.
        if (!shimmerLayout.isShimmerStarted)
            shimmerLayout.startShimmer()
    }

    override fun FragmentHomeShimmerBinding.unbind() {
        // Stopping here keeps a recycled or detached view from animating in the background.
        shimmerLayout.stopShimmer()
    }

    override fun getDefaultLayout(): Int = R.layout.fragment_home_shimmer
}
