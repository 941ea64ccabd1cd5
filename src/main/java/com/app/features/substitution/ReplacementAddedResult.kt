package com.app.features.substitution

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.app.ui.models.product.AppProduct
import kotlinx.parcelize.Parcelize

/** The comment sheet's outcome: the replacement with its new comment, or [remove] to clear it. */
@Parcelize
data class ReplacementAddedResult(
    val replacementProduct: AppProduct.ReplacementProduct,
    val update: Boolean = false,
    val remove: Boolean = false
) : Parcelable

/** Hands [result] to the replacement screen under "replacement-added", with the item type the sheet was opened for. */
fun Fragment.postNavigationResult(result: ReplacementAddedResult) =
    setFragmentResult("replacement-added", bundleOf("result" to result, "itemType" to requireArguments().getSerializable("itemType")))
