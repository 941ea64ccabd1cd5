/*
 * Shows the saved cards passed in the navigation arguments in a bottom sheet and sends the choice
 * back to the screen that opened it. The cards go into a fragment-scoped SelectSavedCardsViewModel
 * as a loading-success event. The view model's eventLiveData supplies the state that the Epoxy
 * controller draws, and its side effects set a fragment result and close the sheet. The
 * controller's callbacks turn refresh, exit and card clicks back into view-model events.
 */
package com.app.features.checkout.select_saved_cards

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.checkout.selectsavedcards.SelectSavedCardsArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.core.models.AppSavedPaymentCard
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.features.checkout.R
import com.app.features.checkout.databinding.FragmentSelectSavedCardBottomSheetDialogBinding
import dortebex.ViewClickDispatcher
import savedcards.SelectSavedCardsViewModel

class SelectSavedCardBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentSelectSavedCardBottomSheetDialogBinding

    val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SelectSavedCardsViewModel()
    }

    /**
     * Read from the navigation arguments on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val savedCards: List<AppSavedPaymentCard>? by lazy {
        SelectSavedCardsArgs.fromBundle(requireArguments()).cards.toList()
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so it lives as long as this fragment's
     * ViewModelStore.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SelectSavedCardsViewModel::class.java]
    }

    private val controller = lazy {
        SelectSavedPaymentCardsController(
            onRefreshClicked = { viewModelLazy.value.handleEvent(SelectSavedPaymentCardEvent.OnCreate(savedCards.orEmpty())) },
            onExitClicked = { viewModelLazy.value.handleEvent(SelectSavedPaymentCardEvent.OnExit) },
            onSavedPaymentCardSelected = {
                viewModelLazy.value.handleEvent(
                    SelectSavedPaymentCardEvent.OnSavedPaymentCardSelected(
                        it
                    )
                )
            }
        )
    }

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the ModalBottomSheetTheme returned by getTheme to the dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_saved_card_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSelectSavedCardBottomSheetDialogBinding.bind(view)
        // This is the first read of controller, which creates it and wires its callbacks to the
        // view model.
        binding.cardsRecyclerView.setController(controller.value)
        // Seeds the view model with the argument cards as an already loaded result. The state that
        // comes back through eventLiveData is what the controller draws.
        viewModelLazy.value.handleEvent(GenericEvent.OnLoadingSuccess(savedCards!!))
        // Pay with a new card: the sheet closes and the opener gets "on-pay-with-new-card".
        binding.headerText.setOnClickListener(ViewClickDispatcher(this, 3))
        // Each assignment to the controller's state triggers a rebuild of the list.
        viewModelLazy.value.eventLiveData.observe(viewLifecycleOwner) { controller.value.state = it as GenericState }
        // A picked card goes back to the opener as "on-card-selected"; exit only closes the sheet.
        viewModelLazy.value.sideEffectLiveData.observe(viewLifecycleOwner) {
            if (it is SelectSavedPaymentCardEvent.OnSavedPaymentCardSelected) setFragmentResult("on-card-selected", bundleOf("saved-card" to it.card))
            // Runs for every side effect, after any card result has been set.
            dismiss()
        }
    }
}
