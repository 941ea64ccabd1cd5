package fragmentutils

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands results set under [key] on the fragment's parent manager to [listener] while [fragment] is started. */
fun fragmentResultListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Any?) =
    fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { requestKey, result -> listener(requestKey, result) }
