package scopes

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin

/**
 * The substitution session's Koin scope ("replacement_session_id", qualifier "Replacement"),
 * where the replacement screen's sheets share its view model; [forceClose] closes it when the
 * screen goes.
 */
class DefinitionScope(private val fragment: Fragment) {
    fun forceClose() {
        fragment.getKoin().getScopeOrNull("replacement_session_id")?.close()
    }
}
