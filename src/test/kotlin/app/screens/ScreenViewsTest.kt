package app.screens

import com.app.R
import com.app.features.account.AccountFragment
import com.app.features.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** Analytics events: home (a view-binding screen) and the account tab (a Compose MVI screen) each log a screen_view under their screen name. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun homeAndAccountLogTheirScreenViews() {
        // The Firebase Analytics stand-in writes each event to the log.
        fun screenViews() = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging event: screen_view,") }
        val activity = launchMain()
        awaitValue { (activity.currentFragment as? HomeFragment)?.takeIf { it.isResumed } }
        assertTrue("screen views: ${screenViews()}", screenViews().any { "screen_name=home" in it })
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
        awaitValue { (activity.currentFragment as? AccountFragment)?.takeIf { it.isResumed } }
        assertTrue("screen views: ${screenViews()}", screenViews().any { "screen_name=account" in it })
    }
}
