package image

import android.widget.ImageView
import imageloading.loadImage

/** Loads the image at [imageUrl], the view's height following the image's aspect ratio. */
fun ImageView.keepRatioY(imageUrl: String?) {
    adjustViewBounds = true
    loadImage(imageUrl)
}
