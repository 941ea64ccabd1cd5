package nav

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationUtils
import app.substitution.nav.ActionSubstitutionNoticeToProductReplacement
import com.app.features.substitution.SubstitutionNoticeBottomSheet

/** The substitution notice's buttons: kind 0 opens the substitution's replacement screen, any other kind closes the notice. */
class NoticeClickListener(val sheet: SubstitutionNoticeBottomSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavigationUtils.navigate(sheet.findNavController(), ActionSubstitutionNoticeToProductReplacement(sheet.timeoutAction as Int))
            else -> sheet.dismiss()
        }
    }
}
