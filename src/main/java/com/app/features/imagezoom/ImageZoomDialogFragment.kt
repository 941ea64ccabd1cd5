/*
 * Full-screen dialog that shows one image, given by the imageUrl navigation argument, in a Compose
 * view. onCreateView makes the dialog window untitled, black and match-parent before it returns
 * the Compose content. onStart then applies the window animation style once the dialog window
 * exists.
 */
package com.app.features.imagezoom

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.di.ImageZoomDependency
import app.ui.compose6.createComposeView
import app.media.ImageComposable
import app.media.ImageZoomDialogFragmentArgs
import com.app.R
import org.koin.android.ext.android.inject

class ImageZoomDialogFragment : DialogFragment() {
    private val imageZoomDependency: ImageZoomDependency by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rl = RelativeLayout(activity)
        rl.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // The no-title feature has to be requested before content is set on the dialog, because
        // Android rejects window features requested after content is added.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().setContentView(rl)

        // -0x1000000 is the ARGB int 0xFF000000, opaque black, which fills the window behind the
        // image.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(-0x1000000))
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Resolves the injected dependency before the dialog content is built.
        imageZoomDependency.javaClass

        // navArgs reads the fragment's arguments lazily, so the bundle is parsed when imageUrl is
        // read on the next line.
        val args by navArgs<ImageZoomDialogFragmentArgs>()
        val imageUrl = args.imageUrl
        return createComposeView {
            ImageComposable(imageUrl, this)
        }
    }

    /**
     * The windowAnimations attribute is set in onStart because the dialog and its window are in
     * place by this point in the lifecycle.
     */
    override fun onStart() {
        super.onStart()
        requireDialog().window?.attributes?.windowAnimations = R.style.DialogTheme
    }
}
