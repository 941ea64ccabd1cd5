/*
 * Bottom sheet that asks the user to confirm cancelling an order, with the order number read from
 * the fragment arguments. The layout is inflated in onCreateView, then onViewCreated binds it,
 * wires the title and confirm views, and fills the message text. Both click handlers go through
 * CancelOrderBottomSheetClickListener, told apart only by the index passed in (0 or 1). The
 * binding must be assigned before setUpViews runs, since that method reads it.
 */
package com.app.features.orderdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.CancelOrderBottomSheetBinding
import app.features.statebuilders.CancelOrderBottomSheetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.extensions.setStyledText

class CancelOrderBottomSheet : BottomSheetDialogFragment() {

    private val lazyValue by notNullArg<AppOrderDetails>()
    val orderNumber by stringArg()

    override fun getTheme(): Int = 2132017166

    /**
     * The dialog is built with the theme returned by getTheme, so the sheet uses that style rather
     * than the default one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.cancel_order_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the listeners and setUpViews, which all reach the views through this
        // property.
        binding = CancelOrderBottomSheetBinding.bind(view)
        binding.titleLabel.setOnClickListener {
            CancelOrderBottomSheetClickListener(this, 0).onClick(it)
        }
        binding.confirmButton.setOnClickListener {
            CancelOrderBottomSheetClickListener(this, 1).onClick(it)
        }
        setUpViews()
    }

    /**
     * Only valid after onViewCreated; reading it earlier throws because the property is lateinit.
     */
    lateinit var binding: CancelOrderBottomSheetBinding

    private fun setUpViews() {
        val messageText = getString(
            R.string.are_you_sure_to_cancel_order_with_number,
            orderNumber
        )
        // The third argument is the length of the are_you_sure_to_cancel_order string, measured
        // from the current resources when this runs.
        binding
            .messageLabel
            .setStyledText(
                requireContext(),
                messageText,
                getString(R.string.are_you_sure_to_cancel_order).length
            )
    }
}
