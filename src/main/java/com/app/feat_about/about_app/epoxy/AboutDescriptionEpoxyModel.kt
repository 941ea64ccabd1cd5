/*
 * Displays one localized description paragraph in an Epoxy list row. The string resource id in
 * desc is resolved against the bound view's context each time the row binds.
 */
package com.app.feat_about.about_app.epoxy

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.feat_about.R
import com.app.feat_about.databinding.AboutDescBinding

@EpoxyModelClass
internal abstract class AboutDescriptionEpoxyModel :
    ViewBindingEpoxyModelWithHolder<AboutDescBinding>() {

    @EpoxyAttribute
    @StringRes
    var desc: Int? = null

    /**
     * desc must be set to a string resource id before the row binds, because a null value fails
     * the non-null assertion.
     */
    override fun AboutDescBinding.bind() {
        description.text = description.context.getString(
            desc!!
        )
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.about_desc
}
