package com.app.features.main

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.auth.login.LoginFragment
import com.app.features.map.MapsActivity
import com.app.features.splash.SplashActivity
import com.app.features.tutorial.TutorialActivity
import com.app.features.tutorial.databinding.ActivityTutorialBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.launchMain

/**
 * On a 360 x 740 dp phone drawn with native graphics, a first run goes by touch from the launcher through the tutorial to
 * the location picker, and Main through its four tabs to the sign-in screen and on to the code screen; on each screen
 * every control and text that shows has a size, lies on the screen and carries its word, and each touch reaches the
 * control that leads on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun firstRunMainTabsAndSignInAreUsable() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, awaitValue { shadowOf(splash).nextStartedActivity }).setup().get()
        val pages = tutorial.binding as ActivityTutorialBinding
        repeat(tutorial.pages.size - 1) { page ->
            check(tutorial, "tutorial page $page")
            touch(pages.tutorialZoom)
            assertEquals(page + 1, pages.viewPager.currentItem)
        }
        check(tutorial, "tutorial's last page")
        touch(pages.nextButton)
        val toMap = shadowOf(tutorial).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, toMap.component?.className)
        check(Robolectric.buildActivity(MapsActivity::class.java, toMap).setup().get(), "map")

        val main = launchMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (tab in listOf(R.id.nav_menu_home, R.id.categories, R.id.cart, R.id.nav_action_2d5)) {
            touch(tabs.findViewById(tab))
            awaitValue { tabs.selectedItemId.takeIf { it == tab } }
            settle(main)
            check(main, main.resources.getResourceEntryName(tab))
        }
        touchText(main, "Log in")
        val login = awaitValue { main.currentFragment as? LoginFragment }
        check(main, "sign-in")
        synchronized(shop.server.shop) { shop.server.shop.newCustomer(PHONE) }
        login.binding.editField.editText.setText(PHONE)
        touch(login.binding.btnSignin.findViewById(R.id.button))
        awaitValue { main.navController.currentDestination?.takeIf { it.id == R.id.codeVerificationFragment } }
        settle(main)
        check(main, "code")
    }

    /** Touches [view] at its middle, through its window, and runs what the touch starts. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun touchAt(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the clickable Compose node showing [text] on [activity]'s screen, once it shows. */
    private fun touchText(activity: Activity, text: String) {
        val root = screen(activity)
        val node = awaitValue { clickableNode(root, text) }
        touchAt(root, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
    }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The window on top: a dialog or sheet showing over [activity], else its own. */
    private fun screen(activity: Activity): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /** Runs the looper until no loading placeholder shows on [activity]'s screen, then a second more. */
    private fun settle(activity: Activity) {
        fun loading(v: View): Boolean = v.isShown && (v.javaClass.simpleName.contains("Shimmer") || v is ViewGroup && (0 until v.childCount).any { loading(v.getChildAt(it)) })
        awaitValue { activity.takeIf { !loading(screen(it)) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Fails with each control or text on [activity]'s screen that shows with no size, off the screen or with no word (in a scrolling list, size and word only). */
    private fun check(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen(activity)
        val screen = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        fun fault(box: Rect, scrolled: Boolean, noWord: Boolean) = when {
            box.isEmpty -> "no size"
            !scrolled && !screen.contains(box) -> "off the screen"
            noWord -> "no word"
            else -> null
        }
        fun walk(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val text = (view as? TextView)?.text?.toString().orEmpty()
            if (view.hasOnClickListeners() || text.isNotBlank()) {
                val noWord = view is Button && text.isBlank() || view is ImageView && view.drawable == null && view.background == null
                fault(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height), scrolled, noWord)
                    ?.let { faults += "$it: ${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")} \"$text\"" }
            }
            val inner = scrolled || view is RecyclerView || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), inner)
        }
        walk(root, false)
        fun node(node: SemanticsNode, scrolled: Boolean) {
            val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            if ((text.isNotBlank() || SemanticsActions.OnClick in node.config) && node.layoutInfo.isPlaced && !scrolled) {
                val b = node.boundsInWindow
                fault(Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()), false, false)?.let { faults += "$it: compose \"$text\"" }
            }
            val inner = scrolled || SemanticsProperties.VerticalScrollAxisRange in node.config || SemanticsProperties.HorizontalScrollAxisRange in node.config
            node.children.forEach { node(it, inner) }
        }
        composeRoots(root).forEach { node(it.semanticsOwner.unmergedRootSemanticsNode, false) }
        assertEquals("$name: ", "$name: " + faults.joinToString("\n"))
    }

    private companion object {
        const val PHONE = "0533333333"
    }
}
