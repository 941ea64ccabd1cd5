/*
 * Shows a category listing through an Epoxy controller, loading it with CategoryListViewModel and
 * applying promo codes through the activity-scoped PromoCodeViewModel. onStart fetches data for
 * the argument id and shows or hides the host's top bar by page mode. initView attaches the
 * controller, re-applies a waiting promo code and rebuilds models whenever categoriesLiveData
 * emits. onResume feeds each list state to the controller and reacts to promo results. Clicks go
 * to the host activity cast to AppCategoryActionListener, and the page mode decides which of its
 * methods is called.
 */
package com.dalderel.categories_feat_ui

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import app.categories.CategoriesFragmentArgs as CategoriesArgs
import com.app.core.enums.CategoryPageMode
import com.app.features.main.MainActivity
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.databinding.FragmentCategoriesListingBinding
import com.dalderel.categories_feat_ui.epoxy.CategoryListingEpoxyController
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import app.di.CategoryNavigator
import app.timer.NoExpiryTime
import tracking.logEvent
import app.viewmodel.PromoCodeViewModel
import actions.PromoCodeApplied
import actions.PromoCodeFailed
import androidx.core.os.bundleOf
import com.app.core.enums.LoginMode
import com.app.ui.models.Offer
import promo.LoginRequired

class CategoriesFragment : BaseBindingFragment<FragmentCategoriesListingBinding>() {

    /**
     * Falls back to an empty Bundle when the fragment has no arguments, so fromBundle always gets
     * a bundle.
     */
    private val args by lazy { CategoriesArgs.fromBundle(arguments ?: Bundle()) }

    private val viewModel by viewModel<CategoryListViewModel>()

    private val mainViewModel by activityViewModel<PromoCodeViewModel>()

    /**
     * Built lazily and kept for the fragment's whole life, so it outlives each view. The callbacks
     * are matched by position, and onLeafSelected fills two of the slots.
     */
    private val controller by lazy {
        CategoryListingEpoxyController(
            onRetryAction,
            { onCategorySelected(it.id) },
            onLeafSelected,
            { findNavController().navigate(R.id.nav_action_6c) },
            { CategoryNavigator.openDeals(this) },
            onLeafSelected,
            args.mode,
            onOfferClicked,
            false,
            NoExpiryTime
        )
    }

    /*events*/
    val onRetryAction: () -> Unit = {
        viewModel.handleEvent(CategoryListEvent.OnStart)
    }

    val onCategorySelected: (String) -> Unit = { categoryId ->
        when (args.mode) {
            // A parent page logs a VIEW and opens another listing in PARENT_CATEGORY mode for the
            // chosen id.
            CategoryPageMode.PARENT_CATEGORY -> {
                getEventLogger()?.logSelectContent(
                    ItemType.LIST,
                    true, categoryId, ItemAction.VIEW ,false
                )
                (requireActivity() as AppCategoryActionListener).onLeafCategoryClick(
                    CategoriesArgs(CategoryPageMode.PARENT_CATEGORY, categoryId)
                )
            }

            // A leaf page logs a VISIT and passes the id straight to onCategoryClick.
            CategoryPageMode.LEAF_CATEGORY -> {
                getEventLogger()?.logSelectContent(
                    ItemType.LIST,
                    true, categoryId, ItemAction.VISIT ,false
                )
                (requireActivity() as AppCategoryActionListener).onCategoryClick(categoryId)
            }
        }
    }

    val onCategoryExpanded: (LinkedHashMap<String, Boolean>) -> Unit = { expandedCategoriesMap ->
        viewModel.expandedCategoriesMap.putAll(expandedCategoriesMap)
    }

    /**
     * A null category does nothing. Otherwise the log records this page's args.id together with
     * the chosen category's name.
     */
    val onLeafSelected: (AppCategory?) -> Unit = { category ->
        if (category != null) {
            /* get event dispatcher */
            getEventDispatcher()?.logSelectCategory(
                args.id,
                category.name
            )

            (requireActivity() as AppCategoryActionListener).onCategoryClick(category.id)
        }
    }

    /**
     * An offer with a promo code applies the code; a guest's code waits while the guest logs in
     * (see onPromoAction).
     */
    val onOfferClicked: (Offer) -> Unit = { offer ->
        offer.promocode?.let { mainViewModel.applyPromoCode(it) }
    }

    /**
     * A guest goes to log in and, once signed in, comes back to this category, whose initView
     * applies the waiting code. With no category id, nothing happens. An applied or failed code
     * is no longer pending.
     */
    private fun onPromoAction(action: Any?) {
        // The when has no else branch, so any other promo action is ignored.
        when (action) {
            LoginRequired -> args.id?.let { id ->
                mainViewModel.promoCategory.value = id
                findNavController().navigate(R.id.loginFragmentAction, bundleOf("mode" to LoginMode.CATEGORIES_OFFERS))
            }
            is PromoCodeApplied, is PromoCodeFailed -> mainViewModel.pendingPromoCode = null
        }
    }

    val onBackPressed: () -> Unit = {
        activity?.finish()
    }

    /**
     * Clears the map before copying, so the new map replaces it entirely; onCategoryExpanded only
     * adds or overwrites keys.
     */
    val onExpandToggle: (LinkedHashMap<String, Boolean>) -> Unit = { expandedCategoriesMap ->
        viewModel.expandedCategoriesMap.run {
            clear()
            putAll(expandedCategoriesMap)
        }
    }

    /**
     * Gives the base fragment the same view model instance this fragment uses.
     */
    override val screenViewModel: CategoryListViewModel
        get() = viewModel

    override fun createBinding(inflater: LayoutInflater): FragmentCategoriesListingBinding {
        return FragmentCategoriesListingBinding.inflate(layoutInflater)
    }

    /**
     * The controller outlives the view, so the adapter is detached before super to stop the list
     * keeping it.
     */
    override fun onDestroyView() {
        binding.list.adapter = null
        super.onDestroyView()
    }

    /**
     * Observers are added on every resume. onPause removes the event, promo and side-effect ones so
     * they do not pile up.
     */
    override fun onResume() {
        super.onResume()
        /*live data observers*/
        viewModel.eventLiveData.observe(viewLifecycleOwner) { state ->
            controller.state = state as CategoryListState
        }
        // promoState's value is itself a LiveData. Each emission rebuilds the models first and
        // then handles the action.
        mainViewModel.promoState.value.observe(viewLifecycleOwner) {
            controller.requestModelBuild()
            onPromoAction(it)
        }
        viewModel.sideEffectLiveData.observe(viewLifecycleOwner) { }
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this view owner has on these LiveData, which undoes the
        // registrations made in onResume.
        viewModel.eventLiveData.removeObservers(viewLifecycleOwner)
        viewModel.sideEffectLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.promoState.value.removeObservers(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Without an id in the arguments, a fixed default id is fetched.
        viewModel.fetchData(args.id ?: "Mg==")
        // activity is null once the fragment is detached. When it is set, it must be a
        // MainActivity or the cast throws.
        activity?.let { host ->
            when(args.mode){
                CategoryPageMode.PARENT_CATEGORY-> {
                    (host as MainActivity).hideTopBar() }
                CategoryPageMode.LEAF_CATEGORY->{
                    (host as MainActivity).showTopBar()
                }
            }
        }
    }

    override fun onReady() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        /*views*/
        binding.list.setController(controller)
        /* apply pending promo code */
        with(mainViewModel) {
            // The check excludes null and empty codes. The !! is needed because Kotlin cannot
            // smart-cast another object's property.
            if (!pendingPromoCode.isNullOrEmpty()) {
                applyPromoCode(pendingPromoCode!!)
            }
        }

        /* Log event */
        analyticsTracker.logEvent("categories_open")

        /* categories observer */
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            // The emitted value is not read; each emission only triggers a model rebuild.
            controller.requestModelBuild()
        }
    }
}
