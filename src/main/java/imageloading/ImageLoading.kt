package imageloading

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation

/** Loads the image at imageUrl into the view, with its corners rounded by cornerRadius pixels. */
fun ImageView.loadImage(imageUrl: String?, cornerRadius: Float = 0f) {
    load(imageUrl) {
        if (cornerRadius > 0f) transformations(RoundedCornersTransformation(cornerRadius))
    }
}

/** Loads the image at imageUrl into the view; SVG needs a decoder the build does not have. */
fun ImageView.loadImageFromUrlWithSvg(imageUrl: String?) = loadImage(imageUrl)
