/*
 * Opens the account tab for phone 0277777777, taps the Compose Settings row, and works through the
 * settings fragment's binding: destination, unchecked switch, row labels, then two clicks. After
 * each click it waits for the Firebase topic operation queue in the com.google.android.gms.appid
 * preferences to hold the matching entry for the firebase_topic_sub string. It also checks "stn"
 * through PreferencesStore. Last, the profile card must bring up AccountSettingsFragment.
 */
package com.app.features.settings

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.PreferencesStore
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.openAccountTab

/**
 * The notifications setting as a user reaches it: the account tab's Settings row opens the settings screen, its rows in words; its switch queues the
 * FCM topic subscription (then the unsubscription) in Firebase Messaging's topic store and stores "stn"; the profile card
 * opens the account info.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromAccountTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun switchFollowsTheTopic() {
        val account = openAccountTab(server, "0277777777")
        val activity = account.requireActivity() as MainActivity
        // The row is Compose, so the test invokes its OnClick semantics action rather than
        // performing a view click.
        awaitValue { clickableNode(account.requireView(), "Settings") }.config[SemanticsActions.OnClick].action!!.invoke()
        val settings = awaitValue { activity.currentFragment as? SettingsFragment }
        assertEquals(R.id.dest_4b2, activity.navController.currentDestination?.id)
        val switch = settings.binding.switchView
        // The switch starts unchecked, so the first click subscribes and the second unsubscribes.
        assertFalse(switch.isChecked)
        assertEquals(listOf("Account info", "Notifications"), listOf(settings.binding.cardTextImageView.titleTextView.text.toString(), switch.text.toString()))

        val topics = activity.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val store = GlobalContext.get().get<PreferencesStore>()
        val topic = activity.getString(R.string.firebase_topic_sub)
        switch.performClick()
        // Queue entries are comma separated, each a prefix and the topic. For a topic T, the first
        // click must add "S!T". The queue may be written after the click returns, so the test
        // polls for it.
        idleUntil { topics.getString("topic_operation_queue", "")!!.split(",").contains("S!$topic") }
        assertEquals(true, store.getBoolean("stn"))
        switch.performClick()
        // An earlier "S!" entry may still be in the queue, so the test checks only that "U!" is
        // present.
        idleUntil { topics.getString("topic_operation_queue", "")!!.split(",").contains("U!$topic") }
        assertEquals(false, store.getBoolean("stn"))

        settings.binding.cardTextImageView.performClick()
        awaitValue { activity.currentFragment as? AccountSettingsFragment }
    }
}
