package app.contact

import android.content.Intent
import android.net.Uri
import app.navigation.NavigationUtils
import app.bitmap.lazyHelper
import app.ui.util.AppUiHelpers
import com.app.features.contact.ContactUsFragment

/**
 * Contact action selected by [kind]: `0` dials the trimmed phone number, `1` opens an e-mail
 * client for the address, any other value navigates to the form screen with the value as form type.
 */
internal class ContactActionHandler(
    private val fragment: ContactUsFragment,
    private val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                // ACTION_DIAL only opens the dialer with the number filled in and never places the
                // call.
                fragment.startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        // Whitespace around the number is trimmed so it does not end up in the
                        // tel: URI.
                        data = Uri.parse("tel:${value.trim()}")
                    },
                )
            }
            1 -> {
                fragment.startActivity(
                    Intent("android.intent.action.SENDTO").apply {
                        // The address goes into both the mailto: URI and the EMAIL extra, and is
                        // used untrimmed.
                        data = Uri.parse("mailto:$value")
                        putExtra("android.intent.extra.EMAIL", value)
                    },
                )
            }
            else -> {
                // The lazy value is read and discarded before navigating.
                fragment.lazyHelper.value
                NavigationUtils.navigate(
                    AppUiHelpers.findNavController(fragment),
                    ContactToFormAction(value),
                )
            }
        }
    }
}
