/*
 * Shows one drawable resource in an Epoxy list row through a generated view binding. imageId must
 * be set before binding, since the bind step asserts it is non-null.
 */
package com.app.feat_about.about_app.epoxy

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.feat_about.R
import com.app.feat_about.databinding.AboutImageBinding

internal abstract class AboutImageEpoxyModel :
    ViewBindingEpoxyModelWithHolder<AboutImageBinding>() {

    @EpoxyAttribute
    @DrawableRes
    var imageId: Int? = null

    override fun AboutImageBinding.bind() {
        secondaryImage.setImageResource(
            imageId!!
        )
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.about_image
}
