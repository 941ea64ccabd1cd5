package com.app.features.product

import android.widget.FrameLayout
import android.widget.TextView
import app.catalog.model2.ProductSuggestion
import app.dispatch.ViewBindingHolder
import com.app.app_product.databinding.ItemProductSuggestionBinding
import com.app.features.product.views.SuggestionItemModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A suggestion row bound while the search query is empty (the field just cleared) still shows its product. */
@RunWith(RobolectricTestRunner::class)
class SuggestionEmptyQueryTest {
    @Test
    fun aSuggestionRowBoundWithAnEmptyQueryShowsTheName() {
        val model = SuggestionItemModel_().id("row").suggestion(ProductSuggestion("Apple Juice 1L", "apple-juice", null, "apple-juice-1l"))
            .query("").clickListener { }.onArrowCopyTextClicked { }
        val view = model.buildView(FrameLayout(RuntimeEnvironment.getApplication()))
        val holder = ViewBindingHolder(model.javaClass).also { it.viewBinding = ItemProductSuggestionBinding.bind(view) }
        // Bound on a daemon thread so that a binding that never ends fails the test instead of hanging it.
        val binding = Thread { model.bind(holder) }.apply { isDaemon = true; start(); join(10_000) }
        assertFalse("binding the row never finished", binding.isAlive)
        assertEquals("Apple Juice 1L", (view as TextView).text.toString())
    }
}
