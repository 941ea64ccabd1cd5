/*
 * Epoxy model for the home welcome line. It greets the user by first name with a greeting chosen
 * from the current hour. It also sets a trailing drawable that marks morning against the rest of
 * the day.
 */
package com.app.features.home.views

import app.extensions.setStyledText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeWelcomeItemBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppUser
import java.util.Calendar

@EpoxyModelClass
abstract class WelcomeTextModel : ViewBindingEpoxyModelWithHolder<HomeWelcomeItemBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.home_welcome_item

    @EpoxyAttribute
    public lateinit var user: AppUser

    public override fun HomeWelcomeItemBinding.bind() {
        val context = root.context
        // The hour comes from the device clock when the model binds, so the greeting updates only
        // on a rebind.
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The hour ranges pick the greeting: 0–11 is morning, 12–15 is afternoon and 16–23 is
        // evening. For example, 14 gives the afternoon string.
        val timeOfMessage: CharSequence = if (hourOfDay in 0..11) context.getString(
            R.string.morning
        ) else if (hourOfDay in 12..15) context.getString(
            R.string.afternoon
        ) else if (hourOfDay in 16..23) context.getString(
            R.string.evening
        ) else ""

        // The greeting starts the text, so its length is passed as the third argument, where the
        // prefix ends.
        welcomeText.setStyledText(
            context,
            """$timeOfMessage ${user.firstName}!""",
            timeOfMessage.length
        )
        // The icon uses only the morning test. Sunny covers 0–11 and moon covers 12–23, so at
        // 14:00 the afternoon greeting shows the moon.
        welcomeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 0..11) app.com.R.drawable.sunny else app.com.R.drawable.moon, 0
        )
    }
}
