package com.app

import android.app.Application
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
        val root = FrameLayout(context)
        assertNotNull(LayoutInflater.from(context).inflate(com.app.R.layout.activity_main, root, false))
    }
}
