package com.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The linked resources load under Robolectric, and ids pinned from the code keep their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun linkedResourcesLoadWithPinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("androidx.startup", context.getString(0x7f130070))
        assertEquals(context.packageName, "com.app")
        // The app theme and the libraries' resources link together: Material views inflate under it.
        val themed = ContextThemeWrapper(context, R.style.Theme_App)
        assertNotNull(LayoutInflater.from(themed).inflate(R.layout.activity_main, FrameLayout(themed), false))
    }
}
