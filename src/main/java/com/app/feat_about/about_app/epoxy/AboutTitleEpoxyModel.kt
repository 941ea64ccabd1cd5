/*
 * Renders a section subtitle for an Epoxy list row. The title resource id is resolved to text
 * through the subtitle view's own context on every bind.
 */
package com.app.feat_about.about_app.epoxy

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.feat_about.R
import com.app.feat_about.databinding.AboutTitleBinding

@EpoxyModelClass
internal abstract class AboutTitleEpoxyModel :
    ViewBindingEpoxyModelWithHolder<AboutTitleBinding>() {

    /**
     * Starts at 0, so callers must assign a real string resource id before the row binds.
     */
    @EpoxyAttribute
    @StringRes
    var title: Int = 0

    override fun AboutTitleBinding.bind() {
        subtitle.text = subtitle.context.getString(
            title
        )
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.about_title
}
