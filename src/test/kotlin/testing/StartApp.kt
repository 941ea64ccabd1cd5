package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.garvorio.StoreLocationRepository
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesStore
import server.ShopServer

/**
 * The README's start: the stand-in shop server, then the app from its launcher through TheApp, following each
 * activity it starts, printing where it got to (activity, fragments, visible texts). Not part of `mvn test`:
 * run it with `mvn -B test -Dtest=StartApp`. A first run reaches the tutorial; `-Dstart.location=none` starts a later run
 * (the tutorial seen, as the first run leaves it) with no saved delivery location, which reaches the location picker;
 * `-Dstart.location=saved` starts with a saved delivery location, which reaches Main and its home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
        println("shop server stand-in at ${server.url}")
        if (System.getProperty("start.location") == "none") {
            GlobalContext.get().get<PreferencesStore>().putBoolean("on_boarding_status", true)
        }
        if (System.getProperty("start.location") == "saved") {
            GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
                DefaultLocation(1, "CAI", "Cairo", 2, "NSR", "Nasr City", 3, "Z7", "Zone 7",
                    availableStore = AvailableStore("Nasr City", "src_nasr", 30.05, 31.34, "Nasr", null, 7))
            )
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (step in 1..4) {
            runCatching { idleUntil { shadowOf(activity).peekNextStartedActivity() != null } }
            print(activity)
            val intent: Intent = shadowOf(activity).nextStartedActivity ?: break
            println("  starts ${intent.component?.className ?: intent.action}")
            // A system screen (e.g. the notification permission request) has no class here to follow.
            val next = Class.forName(intent.component?.className ?: break).asSubclass(Activity::class.java)
            activity = runCatching { Robolectric.buildActivity(next, intent).setup().get() }
                .getOrElse { println("  and stops there: $it"); break }
        }
        server.stop()
    }

    private fun print(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { fragment ->
            println("  fragment: ${fragment.javaClass.name}" +
                fragment.childFragmentManager.fragments.joinToString("") { " > ${it.javaClass.name}" })
        }
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("  texts: ${texts.joinToString(" | ")}")
    }
}
