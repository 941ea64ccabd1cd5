/*
 * Epoxy row showing a label, a value and an icon. Only the value text is clickable, and it passes
 * its current displayed text to onClickListener, which the controller sets to the phone or email
 * handler.
 */
package com.app.features.contact.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.example.app_help.R
import com.example.app_help.databinding.ItemContactInfoBinding

@EpoxyModelClass(layout = R.layout.item_contact_info)
internal abstract class ContactInfoEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemContactInfoBinding>() {

    @EpoxyAttribute
    lateinit var label: String

    @EpoxyAttribute
    lateinit var value: String

    @EpoxyAttribute
    var image: Int? = null

    @EpoxyAttribute
    lateinit var onClickListener: (text: String) -> Unit

    override fun ItemContactInfoBinding.bind() {
        primaryText.setText(label)
        secondaryText.apply {
            setText(value)
            setOnClickListener {
                onClickListener.invoke(text.toString())
            }
        }
        // image must be set on the model, or the !! throws NullPointerException during bind.
        iconView.setImageResource(image!!)
    }

    override fun getDefaultLayout() = R.layout.item_contact_info
}
