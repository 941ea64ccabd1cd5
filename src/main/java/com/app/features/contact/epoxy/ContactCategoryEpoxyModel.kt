/*
 * Epoxy model for one category card: bind sets the label and icon and wires a root click that
 * passes the card's title, not its id, to the listener; unbind clears that click so a recycled
 * view drops the old lambda.
 */
package com.app.features.contact.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.example.app_help.R
import com.example.app_help.databinding.ItemContactCategoryBinding

@EpoxyModelClass(layout = R.layout.item_contact_category)
internal abstract class ContactCategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemContactCategoryBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var image: Int? = null

    @EpoxyAttribute
    var categoryClickListener: ((String) -> Unit)? = null

    override fun ItemContactCategoryBinding.bind() {
        labelText.text = title
        // image must be set before binding, since a null value throws here.
        iconView.setImageResource(image!!)
        root.setOnClickListener {
            categoryClickListener?.invoke(title)
        }
    }

    override fun ItemContactCategoryBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_contact_category
}
