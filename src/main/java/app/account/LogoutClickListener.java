/*
 * Handles a click on a LogoutBottomSheet, branching on the kind given at construction. Kind 0
 * posts an empty fragment result under "logout-clicked" and then dismisses the sheet; every other
 * kind only dismisses it.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import com.app.features.account.LogoutBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class LogoutClickListener implements View.OnClickListener {
    public final int kind;
    public final LogoutBottomSheet sheet;

    public LogoutClickListener(LogoutBottomSheet logoutBottomSheet, int i) {
        this.kind = i;
        this.sheet = logoutBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LogoutBottomSheet logoutBottomSheet = this.sheet;
        switch (i) {
            case 0:
                // The bundle is empty, so a result listener learns of the click only from the key.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf();
                BottomSheetDialogFragment bottomSheet = logoutBottomSheet;
                String result = "logout-clicked";
                androidx.fragment.app.FragmentKt.setFragmentResult(bottomSheet, result, bundle);
                bottomSheet.dismiss();
                return;
            default:
                logoutBottomSheet.dismiss();
                return;
        }
    }
}
