/*
 * Epoxy row with two text views and no click handling; bind copies the title and description
 * attributes into them, and both are lateinit, so each must be set before the model is bound.
 */
package com.app.features.contact.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.example.app_help.R
import com.example.app_help.databinding.ItemContactTextBinding

@EpoxyModelClass(layout = R.layout.item_contact_text)
internal abstract class ContactTextEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemContactTextBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    override fun ItemContactTextBinding.bind() {
        subtitleText.text = title
        titleText.text = description
    }

    override fun getDefaultLayout() = R.layout.item_contact_text
}
