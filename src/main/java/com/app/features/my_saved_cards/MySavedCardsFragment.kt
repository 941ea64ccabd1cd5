/*
 * Hosts the saved-cards screen. It attaches the Epoxy controller to the recycler view and streams
 * the view model's state into it. On each start it asks for a refresh, but only once a first load
 * has finished. Tapping delete on a card opens a confirmation bottom sheet for that card. The
 * sheet's result, under the key "delete-saved-card", comes back through a fragment result listener
 * and calls viewModel.deleteSavedCard. The controller's refresh button and onStart both go through
 * onReady, so they follow the same skip rule.
 */
package com.app.features.my_saved_cards

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.app.features.account.R
import com.app.features.account.databinding.FragmentMySavedCardsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.actions.BaseBindingFragment
import app.viewmodel.AppBaseViewModel
import app.navigation.NavigationUtils
import app.savedcards.ToDeleteSavedCardBottomSheetAction
import app.ui.util.AppUiHelpers
import com.app.core.models.AppSavedPaymentCard

class MySavedCardsFragment : BaseBindingFragment<FragmentMySavedCardsBinding>() {
    internal val viewModel: MySavedCardsViewModel by viewModel()

    override val screenViewModel: AppBaseViewModel get() = viewModel

    override fun createBinding(inflater: LayoutInflater): FragmentMySavedCardsBinding =
        FragmentMySavedCardsBinding.bind(layoutInflater.inflate(R.layout.fragment_my_saved_cards, null, false))

    /**
     * Lazy, so the controller is created on first use in initView, with this fragment's methods as
     * its callbacks.
     */
    internal val epoxyController: MySavedCardsEpoxyController by lazy {
        MySavedCardsEpoxyController(
            onRefreshClicked = ::onReady,
            onItemDeleteClicked = ::onSavedCardDeleteClicked
        )
    }

    fun onSavedCardDeleteClicked(card: AppSavedPaymentCard) =
        NavigationUtils.navigate(AppUiHelpers.findNavController(this), ToDeleteSavedCardBottomSheetAction(card))

    override fun onStart() {
        super.onStart()
        onReady()
    }

    override fun onReady() {
        val state = viewModel.mutableState.value
        // Nothing to refresh while the first load has not finished
        if (state == MySavedCardsState.UnInitialized || state == MySavedCardsState.LoadingData) {
            return
        }
        viewModel.onEvent(MySavedCardsEvent.OnRefresh)
    }

    /**
     * The delete result bundle must carry a "card_id" string, or the !! throws when the sheet
     * reports back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.secondaryRecyclerView.setController(epoxyController)
        lifecycleScope.launch {
            eventsRepeatOnStartLambda()
        }
        // collectSavedCardsState suspends while it collects, so it runs in its own coroutine,
        // apart from the events collector.
        lifecycleScope.launch {
            collectSavedCardsState()
        }
        // The delete sheet's confirmation names the card to delete.
        setFragmentResultListener("delete-saved-card") { _, result ->
            viewModel.deleteSavedCard(result.getString("card_id")!!)
        }
    }
}
