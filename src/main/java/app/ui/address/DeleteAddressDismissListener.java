/*
 * Click handler for the delete-address bottom sheet. Variant 0 confirms: it posts the dialog's
 * current address as a fragment result under "delete-address", with the key "address", and then
 * dismisses the dialog. Any other variant only dismisses it.
 */
package app.ui.address;

import androidx.core.os.BundleKt;

import android.view.View;

import com.app.core.models.AppShippingAddress;
import com.app.features.delete.DeleteAddressBottomSheetDialog;

import kotlin.Pair;

public final class DeleteAddressDismissListener implements View.OnClickListener {
   public final int variant;
   public final DeleteAddressBottomSheetDialog dialog;

   public DeleteAddressDismissListener(DeleteAddressBottomSheetDialog dialog, int variant) {
      this.variant = variant;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      DeleteAddressBottomSheetDialog dialog = this.dialog;
      switch (this.variant) {
         case 0: {
            // The address is read at click time, so the result carries whatever value the dialog
            // holds at that moment.
            AppShippingAddress value = (AppShippingAddress)dialog.address.getValue();
            androidx.fragment.app.FragmentKt.setFragmentResult(dialog, "delete-address", BundleKt.bundleOf(new Pair<>("address", value)));
            dialog.dismiss();
            break;
         }
         default:
            dialog.dismiss();
      }

   }
}
