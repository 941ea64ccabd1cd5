package app.help

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.features.help.HelpFragment

/** The help hub's card clicks: kind 0 opens the FAQs, any other kind contact us. */
class HelpClickListener(val fragment: HelpFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.faqsFragment)
            else -> fragment.findNavController().navigate(R.id.contactFragment)
        }
    }
}
