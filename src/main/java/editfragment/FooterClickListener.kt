package editfragment

import android.view.View
import com.app.features.account_settings.edit.EditFragment

class FooterClickListener(val fragment: EditFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.clearFieldErrors()
    }
}
