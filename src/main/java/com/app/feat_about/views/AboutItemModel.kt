/*
 * An Epoxy list item for the about screen: bind fills a card's title and icon from resource ids
 * and makes a click report the title id, and unbind removes that click listener again.
 */
package com.app.feat_about.views

import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.feat_about.R
import com.app.feat_about.databinding.ItemAboutMainBinding

class AboutItemModel(
    private val title: Int,
    private val modelImage: Int,
    private val callback: (Int) -> Unit
) : ViewBindingEpoxyModelWithHolder<ItemAboutMainBinding>() {

    override fun ItemAboutMainBinding.bind() {
        secondCard.titleTextView.setText(title)
        secondCard.iconImageView.setImageResource(modelImage)
        secondCard.setOnClickListener { callback(title) }
    }

    override fun ItemAboutMainBinding.unbind() {
        // The listener is cleared so a recycled view cannot call back with this model's title
        // after the model is unbound.
        secondCard.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_about_main
}
