/*
 * First onboarding screen. It inflates its own binding, gets RegionsViewModel lazily through Koin,
 * and subscribes to the view model's event LiveData. Each emitted event goes to a
 * CallbackDispatcher built around this fragment. During initView, region loading starts in two
 * ways: a LoadRegions event is handled, and loadRegions is launched in the view model's scope. The
 * remaining setup wires the clickable views to navigation and to the can't-find-city sheet.
 */
package com.app.features.onboarding

import app.actions.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.map.CallbackDispatcher
import app.onboarding.cantfindcity.CantFindCityFragment
import com.app.R
import com.app.databinding.FragmentFirstOnboardingBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FirstOnboardingFragment :
    BaseBindingFragment<FragmentFirstOnboardingBinding>()
{
    /**
     * Unsynchronized lazy: the view model is resolved on first access of screenViewModel, which
     * happens in initView.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RegionsViewModel>()
    }
    override val screenViewModel by viewModelLazy



    override fun createBinding(inflater: LayoutInflater): FragmentFirstOnboardingBinding {
        return FragmentFirstOnboardingBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_first_onboarding,
                null,
                false
            )
        )
    }

    fun handleScreenEvent(state: Any?) {
        // A new dispatcher is built for each event and invoked with the event value, which may be
        // null.
        CallbackDispatcher(this, 6)(state)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bound to the view lifecycle, so observation stops when the view is destroyed and is
        // registered again each time the view is created.
        screenViewModel.eventLiveData.observe(viewLifecycleOwner,
            ::handleScreenEvent
        )
        screenViewModel.handleEvent(RegionsEvent.LoadRegions)
        // Runs in the view model's scope, so the load continues even if this fragment's view is
        // destroyed first.
        screenViewModel.viewModelScope.launch {
            screenViewModel.loadRegions()
        }

        // The button and header lead to the second onboarding destination; the footer opens the
        // can't-find-city sheet.
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.action_to_Second_onboarding)
        }
        binding.footerText.setOnClickListener {
            CantFindCityFragment().show(childFragmentManager, CantFindCityFragment::class.java.simpleName)
        }
        binding.headerText.setOnClickListener {
            findNavController().navigate(R.id.action_to_Second_onboarding)
        }
    }
}
