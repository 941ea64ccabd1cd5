/*
 * A bottom sheet finds the AccountFragment among its parent fragment manager's fragments and reads
 * the customer from that fragment's view model state. Its root is an Epoxy view filled with one
 * header model. The header renders the name, the value text and a barcode bitmap drawn with ZXing.
 */
package com.app.features.account

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.account.LoyaltyLoaded
import com.airbnb.epoxy.EpoxyModel
import com.app.R
import com.app.features.account.databinding.FragmentBarcodeBottomSheetBinding
import com.app.features.account.databinding.ItemBarcodeHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import customer.User

/**
 * My barcode (the account menu's action_account_to_scan_my_barcode): the signed-in customer's
 * barcode, read from the account screen's loaded state, drawn as a Code 128 image with its value.
 */
class BarcodeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_barcode_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The user is null in three cases: no AccountFragment is in the parent manager, its state
        // is not LoyaltyLoaded, or its account is not a User. The header then shows an empty name,
        // the not-available text and no image.
        val account = parentFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
        val user = (account?.viewModel?.currentState?.value as? LoyaltyLoaded)?.account as? User
        FragmentBarcodeBottomSheetBinding.bind(view).rootView.withModels {
            BarcodeHeaderModel(user?.userName.orEmpty(), user?.barcodeValue).id("barcode_header").addTo(this)
        }
    }
}

/** The sheet's header: the barcode image, the customer's name and the barcode's value (or that there is none). */
internal class BarcodeHeaderModel(private val name: String, private val value: String?) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.item_barcode_header

    override fun bind(view: View) {
        ItemBarcodeHeaderBinding.bind(view)
        view.findViewById<TextView>(R.id.line1Text).text = name
        view.findViewById<TextView>(R.id.line2Text).text = value ?: view.context.getString(R.string.barcode_not_available)
        // A null value sets a null bitmap, which clears the image. Otherwise the bitmap is rebuilt
        // on every bind.
        view.findViewById<ImageView>(R.id.barcodeImageView).setImageBitmap(value?.let(::barcodeBitmap))
    }

    private fun barcodeBitmap(value: String): Bitmap {
        // Asks for a 600 by 200 matrix. The bitmap below takes the matrix's own width and height,
        // not the requested ones.
        val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, 600, 200)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // Set bits become black pixels and clear bits white, with one setPixel call for each
        // pixel, so the cost grows with width times height.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
