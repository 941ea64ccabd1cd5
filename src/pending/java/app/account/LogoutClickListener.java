package app.account;

import android.os.Bundle;
import android.view.View;

import com.app.features.account.LogoutBottomSheet;

import la.f_2;

/**
 * Click handler shared by the buttons of the logout sheet. Kind 0 confirms the logout and any
 * other kind cancels.
 */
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
                // The "logout-clicked" result is posted with this bundle before the sheet is
                // dismissed.
                Bundle bundle = C3.g_2.l();
                f_2 bottomSheet = logoutBottomSheet;
                String result = "logout-clicked";
                O9.g_2.T(bottomSheet, result, bundle);
                bottomSheet.dismiss();
                return;
            default:
                // Cancel only closes the sheet and sends no result.
                logoutBottomSheet.dismiss();
                return;
        }
    }
}
