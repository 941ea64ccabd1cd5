/*
 * Binds a home section header from an AppHomeItem. The first text shows a fixed resource string
 * for categories or the item's name otherwise, styled up to its last word's length. Both texts
 * take colours from the item's style string. The subtype decides the icon and whether the second
 * text appears as a history or view-all link that passes the item to viewAllClickListener. unbind
 * drops that link's listener.
 */
package com.app.features.home.views

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.core.databinding.HomeSectionHeaderViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppHomeItem
import extensions.applyColorToString

@EpoxyModelClass
open class HomeSectionHeader : ViewBindingEpoxyModelWithHolder<HomeSectionHeaderViewBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_section_header_view

    @EpoxyAttribute
    lateinit var homeItem: AppHomeItem

    @EpoxyAttribute
    var viewAllClickListener: ((AppHomeItem) -> Unit)? = null

    override fun HomeSectionHeaderViewBinding.bind() { val binding = this
        val firstTextView = binding.firstTextView

        /*
        * Categories show a fixed string from resources instead of the item name
        * */
        if (homeItem is AppHomeItem.HomeCategories) {
            // The end index is the length of the last space-separated word; for a string such as
            // "Your active orders" it would be 6, and applyColorToString decides how that index is
            // used.
            val homeCategoriesText: String =
                binding.root.resources.getString(R.string.active_orders)
            // split never leaves the list empty: text without spaces yields the whole text, and an
            // empty string yields an empty word, giving an end index of 0.
            val lastWord: String =
                homeCategoriesText.split(' ').last()
            firstTextView.applyColorToString(
                context = firstTextView.context,
                stringValue = homeCategoriesText,
                endIndex = lastWord.length
            )
        } else
            firstTextView.applyColorToString(
                context = firstTextView.context,
                stringValue = homeItem.name,
                endIndex = homeItem.name.split(' ').last().length
            )

        // A style of "green" gives the title green_1; any other value gives brown_1.
        firstTextView.setTextColor(
            if (homeItem.style == "green") ContextCompat.getColor(firstTextView.context, R.color.green_1) else ContextCompat.getColor(
                firstTextView.context, R.color.brown_1
            )
        )

        val secondTextView = binding.secondTextView
        // The link is green_1 for "green" and yellow otherwise, so a "yellow" section and an
        // unrecognised style look the same.
        secondTextView.setTextColor(
            if (homeItem.style == "green") ContextCompat.getColor(
                secondTextView.context, R.color.green_1
            ) else ContextCompat.getColor(secondTextView.context, R.color.yellow)
        )
        // The link's compound drawable tint follows the same rule as its text colour: green_1 for
        // "green", yellow for every other style.
        TextViewCompat.setCompoundDrawableTintList(
            secondTextView,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    if (homeItem.style == "green") R.color.green_1 else if (homeItem.style == "yellow") R.color.yellow else R.color.yellow
                )
            )
        )

        // Each branch sets the link's visibility and listener explicitly, because Epoxy reuses
        // views and an earlier bind of another subtype may have left them changed.
        if (homeItem is AppHomeItem.HomeCategories) {
            binding.cropImageView.setImageResource(R.drawable.ic_desc)
            secondTextView.isVisible = true
            secondTextView.text = secondTextView.context.getString(R.string.history)

            secondTextView.apply {
                setOnClickListener {
                    // The lambda reads this model's homeItem when clicked, and a null
                    // viewAllClickListener turns the click into a no-op.
                    viewAllClickListener?.invoke(homeItem)
                }
            }
        } else if (homeItem is AppHomeItem.HomeBanner) {
            // Banners and about sections show no link, so the listener is cleared as well, keeping
            // a hidden view from holding the callback.
            secondTextView.isVisible = false
            secondTextView.setOnClickListener(null)
        } else if (homeItem is AppHomeItem.HomeAbout) {
            secondTextView.isVisible = false
            secondTextView.setOnClickListener(null)
        } else if (homeItem is AppHomeItem.HomeCarousel) {
            binding.cropImageView.setImageResource(R.drawable.ic_carousel)
            secondTextView.isVisible = true
            secondTextView.text = secondTextView.context.getString(R.string.view_all)
            secondTextView.apply {
                setOnClickListener {
                    viewAllClickListener?.invoke(homeItem)
                }
            }
        } else {
            // Any subtype not matched above falls back to the carousel icon and a view-all link.
            binding.cropImageView.setImageResource(R.drawable.ic_carousel)
            secondTextView.isVisible = true
            secondTextView.text = secondTextView.context.getString(R.string.view_all)
            secondTextView.apply {
                setOnClickListener {
                    viewAllClickListener?.invoke(homeItem)
                }
            }
        }

    }

    /**
     * Only the link's listener is cleared here; the next bind resets text, colours and visibility.
     */
    override fun HomeSectionHeaderViewBinding.unbind() { val binding = this
        binding.secondTextView.apply {
            setOnClickListener(null)
        }
    }
}
