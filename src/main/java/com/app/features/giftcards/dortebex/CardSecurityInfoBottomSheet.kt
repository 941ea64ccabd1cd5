/*
 * Shows the card security note as a bottom sheet containing a single text view, and gives callers
 * a fixed tag for it.
 */
package com.app.features.giftcards.dortebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.features.account.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The new-card screen's card security note, opened from its info icon. */
internal class CardSecurityInfoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Builds a plain TextView in code instead of inflating a layout, and fills it from
     * R.string.with_lannotix.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = getString(R.string.with_lannotix) }

    companion object {
        /**
         * A fixed string equal to the class's simple name.
         */
        const val TAG = "CardSecurityInfoBottomSheet"
    }
}
