/*
 * Shows a bottom sheet for writing a comment on one cart line. The line id and the current note
 * are read lazily through supplier objects. The view model is created by Koin with the cart item
 * id as its parameter. Once the view exists, the sheet binds its views, sets the click listeners
 * and styles the title. It then observes the view model's state and side-effect streams.
 */
package com.app.features.cart.addcomment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.cart.R
import com.app.cart.databinding.AddCommentToCartItemBottomSheetBinding
import commentsheet.AddCommentArgumentSupplier
import sybevex.AddCommentBottomSheetClickListener
import sybevex.AddCommentBottomSheetStateObserver
import commentsheet.AddCommentOwnerSupplier
import kotlin.LazyThreadSafetyMode
import app.cancelreasons.FunctionObserver
import app.extensions.setStyledText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddCommentToCartItemBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: AddCommentToCartItemBottomSheetBinding
    /**
     * This lazy value is synchronized, so only one thread runs its initializer.
     */
    private val dependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AddCommentOwnerSupplier(this, 0))
    val cartItemId by lazy(AddCommentArgumentSupplier(this, 0))
    val currentNote by lazy(AddCommentArgumentSupplier(this, 1))
    /**
     * Reading cartItemId here runs its lazy supplier before the view model is created.
     */
    val viewModel: AddCommentViewModel by viewModel(
        ownerProducer = AddCommentOwnerSupplier(this, 1), parameters = { parametersOf(cartItemId) }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog and getTheme use the same style, so the sheet is themed the same way
        // whichever one applies.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle_AnyPage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the dialog.
        return inflater.inflate(R.layout.add_comment_to_cart_item_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit, so any access before this line throws
        // UninitializedPropertyAccessException.
        binding = AddCommentToCartItemBottomSheetBinding.bind(view)
        binding.iconView.setOnClickListener(AddCommentBottomSheetClickListener(this, 0))
        binding.submitButton.setOnClickListener(AddCommentBottomSheetClickListener(this, 1))
        binding.counterView.setOnClickListener(AddCommentBottomSheetClickListener(this, 2))
        val titleView = binding.titleView
        val context = requireContext()
        val commentText = getString(R.string.add_a_comment)
        // The third argument is the length of a second string resource, which is referenced by its
        // raw id.
        titleView.setStyledText(context, commentText, getString(2131951761).length)
        // Both streams are observed with the fragment as lifecycle owner, through observers
        // indexed 0 and 1.
        viewModel.eventLiveData.observe(this, FunctionObserver(AddCommentBottomSheetStateObserver(this, 0), 2))
        viewModel.sideEffectLiveData.observe(this, FunctionObserver(AddCommentBottomSheetStateObserver(this, 1), 2))
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle_AnyPage
}
