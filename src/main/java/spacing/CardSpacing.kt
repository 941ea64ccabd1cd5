package spacing

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Room under a product card's text for the quantity selector drawn over its bottom end. */
fun cardBottomSpacing(): Modifier = Modifier.height(40.dp)
