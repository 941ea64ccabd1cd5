/*
 * Lays out the member-tier sheet as a padded column. Closing is left to the caller's onDismiss.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.R
import com.app.core.models.loyalty.MemberTier

/** The tier-upgraded sheet: the tier the customer reached and a button that closes the sheet. */
@Composable
fun MemberTierDialog(tier: MemberTier, onDismiss: () -> Any?, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier. Full width and 24dp padding are always added
    // after it, with 12dp between the children.
    Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(tier.tierNameRes))
        // The value returned by onDismiss is ignored; the button only calls it.
        Button(onClick = { onDismiss() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
    }
}
