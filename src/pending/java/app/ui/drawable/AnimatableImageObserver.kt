/*
 * Ties an ImageView's Animatable drawable to a lifecycle owner. D sets running and starts the
 * animation, z clears running and stops it, C and w do nothing, and e and f pass the owner on to
 * ObserverDefaults. replaceDrawable swaps in a new image and applies the current running flag to
 * it.
 */
package app.ui.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.f_2
import androidx.lifecycle.z_2
import lifecycle.ObserverDefaults

/**
 * Starts and stops the animatable drawable of an [ImageView] following the lifecycle
 * of the observed owner.
 */
class AnimatableImageObserver(
        val imageView: ImageView) : f_2 {

    /**
     * running starts as false, so a drawable set through replaceDrawable before D is called stays
     * stopped.
     */
    var running = false

    override fun C(owner: z_2) {

    }

    override fun D(owner: z_2) {
        running = true
        updateAnimation()
    }

    fun updateAnimation() {
        // A null drawable, or one that is not Animatable, is left untouched.
        val animatable = imageView.drawable as? Animatable ?: return
        if (running) animatable.start() else animatable.stop()
    }

    override fun w(owner: z_2) {

    }

    override fun z(owner: z_2) {
        running = false
        updateAnimation()
    }

    override fun e(owner: z_2) {
        ObserverDefaults.dispatchOwnerEvent(owner)
    }

    override fun f(owner: z_2) {
        ObserverDefaults.dispatchOwnerChange(owner)
    }

    // Stops the current animatable drawable before it is replaced.
    fun replaceDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    /**
     * Equality and hash use only imageView, so a hash-based set keeps just one observer per view.
     */
    override fun equals(other: Any?) =
            this === other || (other is AnimatableImageObserver && imageView == other.imageView)

    override fun hashCode() = imageView.hashCode()
}
