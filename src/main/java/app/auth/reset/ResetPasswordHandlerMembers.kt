/*
 * Reads an EditField's input and builds the navigation to the code verification screen, passing
 * the mode, the target under phoneNumber and a null address.
 */
package app.auth.reset

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.app.R
import com.app.core.enums.VerificationMode
import com.app.features.auth.reset.ResetViewModel
import com.app.ui.EditField

fun EditField.getText() = getInput()

/** Opens the code screen in [mode] for [target]. */
fun ResetViewModel.navigateToCodeScreen(mode: VerificationMode, target: String): (NavController) -> Unit =
    { it.navigate(R.id.codeVerificationFragment, bundleOf("mode" to mode, "phoneNumber" to target, "address" to null)) }
