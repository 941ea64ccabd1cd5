/*
 * Reacts to radio group changes on one of two sheets, picked by kind and cast from the host. On
 * the cancel reasons sheet, a selection reveals the free-text input and enables submit. On the
 * order rating sheet, a change refreshes the rating UI from the slider, but only once data has
 * loaded.
 */
package app.cancelreasons

import android.view.View
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.features.orderrating.OrderRateState
import com.app.features.orderrating.OrderRatingBottomSheet
import com.app.features.orderrating.state
import com.app.features.orderrating.viewModel
import com.app.features.cancelreasons.CancelReasonsBottomSheet

// Kind 0 serves the cancel reasons sheet, any other kind the order rating sheet.
class SheetCheckedChangeListener(
    val host: BottomSheetDialogFragment,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int,
    ) {
        when (kind) {
            0 -> {
                (host as CancelReasonsBottomSheet).let {
                    if (it.hasSelection() && it.binder.otherReasonInput.visibility != View.VISIBLE) {
                        it.binder.otherReasonInput.visibility = View.VISIBLE
                    }
                    if (it.hasSelection()) {
                        it.binder.submitButton.isEnabled = true
                    }
                }
            }
            else ->
                (host as OrderRatingBottomSheet).let {
                    // The slider's float value is truncated toward zero, e.g. 3.7 becomes 3,
                    // before it reaches updateUiForRating.
                    if (it.viewModel.state.value is OrderRateState.LoadingDataSuccess) {
                        it.updateUiForRating(it.binder.ratingSlider.value.toInt())
                    }
                }
        }
    }
}
