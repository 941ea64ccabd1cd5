/*
 * A bottom sheet where the user picks a reason for cancelling an order and submits it.
 * onCreateDialog opens the sheet expanded, and onCreateView inflates the binding. onViewCreated
 * then wires the submit button, the reasons radio group and the close icon, sets the partly bold
 * title and observes the reasons list and the cancel state from CancelReasonsViewModel. binder is
 * only assigned in onCreateView, so onViewCreated and hasSelection must not run before it. Several
 * helpers are lazy and are built on first use.
 */
package com.app.features.cancelreasons

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cancelreasons.CancelReasonsArgsProvider
import app.cancelreasons.CancelReasonsClickListener
import app.cancelreasons.CancelReasonsSheetProvider
import app.cancelreasons.CancelReasonsStateConsumer
import app.cancelreasons.FunctionObserver
import app.cancelreasons.SheetCheckedChangeListener
import com.app.features.orders.databinding.CancelReasonsBottomSheetBinding
import util.BufferUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class CancelReasonsBottomSheet : BottomSheetDialogFragment() {
  val sharedLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
      CancelReasonsSheetProvider(this, 0))
  val sessionHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
      CancelReasonsSheetProvider(this, 1))
  val lazyInit = lazy(CancelReasonsArgsProvider(this, 0))
  /**
   * The Koin view model receives parameters produced by CancelReasonsArgsProvider.
   */
  val viewModel = viewModel<CancelReasonsViewModel> { CancelReasonsArgsProvider(this, 1)() as ParametersHolder }
  lateinit var binder: CancelReasonsBottomSheetBinding
  private lateinit var dialog: BottomSheetDialog

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val state = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    this.dialog = state
    val behavior = dialog.behavior
    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than peeking.
    behavior.setState(3)
    return this.dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment adds the returned root to the container itself.
    this.binder = CancelReasonsBottomSheetBinding.bind(
        inflater.inflate(2131492928, container, false))
    return this.binder.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val onCancelReasonSubmitClickListener = CancelReasonsClickListener(this, 0)
    this.binder.submitButton.setOnClickListener(onCancelReasonSubmitClickListener)
    val onCancelReasonSelectListener = SheetCheckedChangeListener(this, 0)
    this.binder.reasonsGroup.setOnCheckedChangeListener(onCancelReasonSelectListener)
    val onCancelWindowCancelClickListener = CancelReasonsClickListener(this, 1)
    this.binder.iconImage.setOnClickListener(onCancelWindowCancelClickListener)
    // The last argument is the length of a second string resource, passed along with the title
    // text to BufferUtil.
    BufferUtil.setPartlyBoldText(this.binder.titleLabel, this.requireContext(),
        this.getString(2131952576), this.getString(2131951771).length)

    val viewModelObserver1 = CancelReasonsStateConsumer(this, 0)
    // Each LiveData is observed with the fragment as lifecycle owner, and each consumer is wrapped
    // in a FunctionObserver.
    this.viewModel.value.reasonsLiveData().observe(this, FunctionObserver(
        viewModelObserver1, 0))
    val viewModelObserver2 = CancelReasonsStateConsumer(this, 1)
    this.viewModel.value.cancelState.observe(this, FunctionObserver(
        viewModelObserver2, 0))
  }

  /**
   * RadioGroup reports -1 when no button is checked, so this is false until the user picks a
   * reason.
   */
  fun hasSelection(): Boolean {
    return this.binder.reasonsGroup.checkedRadioButtonId != -1
  }

  override fun getTheme(): Int {
    return 2132017166
  }
}
