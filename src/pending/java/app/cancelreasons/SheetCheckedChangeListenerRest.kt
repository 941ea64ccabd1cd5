package app.cancelreasons

import android.view.View
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.app.features.cancelreasons.CancelReasonsBottomSheet

/** SheetCheckedChangeListener's kind 0 (used by CancelReasonsBottomSheet). */
class SheetCheckedChangeListenerRest(
    val host: BaseBottomSheetFragment,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int,
    ) {
        when (kind) {
            0 -> {
                (host as CancelReasonsBottomSheet).let {
                    // The free-text input appears with the first selection; the visibility check
                    // skips redundant updates.
                    if (it.hasSelection() && it.binder.otherReasonInput.visibility != View.VISIBLE) {
                        it.binder.otherReasonInput.visibility = View.VISIBLE
                    }
                    if (it.hasSelection()) {
                        // Submit is only ever enabled here and is not disabled again in this
                        // listener.
                        it.binder.submitButton.isEnabled = true
                    }
                }
            }

        }
    }
}
