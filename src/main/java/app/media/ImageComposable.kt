package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.app.features.imagezoom.ImageZoomDialogFragment

/** The zoom dialog's content: [imageUrl] filling the black window, pinched or double-tapped between 1x and 3x. */
@Composable
fun ImageComposable(imageUrl: String?, fragment: ImageZoomDialogFragment) {
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        BoxConstraintsContent(imageUrl.orEmpty(), 1f, 3f)
    }
}
