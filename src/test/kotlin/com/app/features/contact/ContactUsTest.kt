package com.app.features.contact

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.help.HelpFragment
import com.example.app_help.databinding.ItemContactInfoBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.tapAccountRow

/** Contact us (the account tab's Help row, then its contact card) lists the phone and e-mail; tapping the phone opens the dialer with it, the e-mail an e-mail client. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun phoneRowOpensTheDialer() {
        val activity = launchMain()
        tapAccountRow(activity, "Help")
        awaitValue { activity.currentFragment as? HelpFragment }.requireView().findViewById<View>(R.id.contactUs).performClick()
        val list = awaitValue { (activity.currentFragment as? ContactUsFragment)?.view as? RecyclerView }
        // Text, the category carousel, text, then the phone and e-mail rows.
        idleUntil { list.adapter?.itemCount == 5 }
        list.scrollToPosition(3)
        val phone = ItemContactInfoBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(3) }.itemView)
        assertEquals(activity.getString(R.string.phone_number), phone.secondaryText.text.toString())
        phone.secondaryText.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:${activity.getString(R.string.phone_number)}", dial.action to dial.dataString)

        // The e-mail row opens an e-mail client addressed to the shop.
        list.scrollToPosition(4)
        val email = ItemContactInfoBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(4) }.itemView)
        assertEquals(activity.getString(R.string.contact_email), email.secondaryText.text.toString())
        email.secondaryText.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:${activity.getString(R.string.contact_email)}", mail.action to mail.dataString)
    }
}
