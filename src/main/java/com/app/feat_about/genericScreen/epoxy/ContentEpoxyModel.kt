/*
 * Binds one content entry, its title and its description, into an Epoxy list row. contentModel is
 * an Epoxy attribute, so the generated model compares it to decide whether the row must rebind.
 */
package com.app.feat_about.genericScreen.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.ContentModel
import com.app.feat_about.R
import com.app.feat_about.databinding.ItemContentBinding

@EpoxyModelClass
abstract class ContentEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemContentBinding>() {

    /**
     * Being lateinit, reading it during bind throws unless the controller assigned it first.
     */
    @EpoxyAttribute
    lateinit var contentModel: ContentModel

    override fun ItemContentBinding.bind() {
        title.text = contentModel.title
        description.text = contentModel.description
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.item_content

}
