/*
 * A bottom-sheet dialog fragment: getTheme supplies the theme that onCreateDialog passes to
 * BottomSheetDialog, onCreateView inflates the sheet's layout, and onViewCreated binds that
 * inflated view.
 */
package app.features.statebuilders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.features.orders.databinding.SheetOutOfStockBinding

class OutOfStockSheet: BottomSheetDialogFragment() {

    /**
     * This is set only in onViewCreated, and reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: SheetOutOfStockBinding


    override fun getTheme(): Int = 2132017166

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // itself.
        return inflater.inflate(2131493312, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SheetOutOfStockBinding.bind(view)
    }

}
