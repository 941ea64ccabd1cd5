/*
 * A bottom sheet that lists TextListItem entries, taken from the "items" argument, in a vertical
 * RecyclerView. onAttach takes the host as the listener when the host is an AddressViewModel.
 * onCreateView sets the binding, onViewCreated reads it to attach the adapter and submit the list,
 * and onDestroyView clears both the binding and the listener.
 */
package app.cancelorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseSheetFragment
import com.app.core.R
import com.app.core.databinding.FragmentItemListDialogListDialogBinding

class ItemListDialog : BaseSheetFragment() {

    var binding: FragmentItemListDialogListDialogBinding? = null
    var listener: AddressViewModel? = null
    /**
     * Built on first access in onViewCreated, taking the listener as it is at that moment.
     * Clearing listener later does not affect the adapter's own copy, and the lazy value is never
     * rebuilt when the view is recreated.
     */
    val adapter by lazy { ItemListAdapter(listener) }


    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Get the delegate
        if (context is AddressViewModel) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return FragmentItemListDialogListDialogBinding.bind(
            inflater.inflate(
                R.layout.fragment_item_list_dialog_list_dialog,
                container, false
            )
        ).let {
            binding = it
            // Cannot fail, because binding was assigned on the line before.
            binding?.root!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the views once they are destroyed, so the fragment does not hold onto them.
        binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView.apply {
            // LinearLayoutManager is vertical by default.
            this?.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                )
            )
        }
        binding?.recyclerView?.adapter = adapter
        // If the "items" argument is missing, nothing is submitted and the list stays empty.
        val textList = arguments?.getParcelableArrayList<TextListItem>("items")
        if (textList != null) {
            adapter.submitList(textList)
        }
    }
}
