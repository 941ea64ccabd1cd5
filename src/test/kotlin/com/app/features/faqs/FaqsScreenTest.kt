/*
 * Reaches the FAQs screen through the account tab and Help, then reads its list. Position 0 holds
 * a nested RecyclerView of category chips, and the remaining positions are question rows. After a
 * chip tap the adapter shrinks, and the question rows are read again to check which remain.
 */
package com.app.features.faqs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.help.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.rows
import testing.tapAccountRow
import testing.viewTexts

/** The FAQs (account tab, Help, FAQs) show the server's categories as chips after All, with their questions; a chip shows only its category's questions. */
@RunWith(RobolectricTestRunner::class)
class FaqsScreenTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun categoriesShowTheirQuestions() {
        val activity = launchMain()
        tapAccountRow(activity, "Help")
        awaitValue { activity.currentFragment as? HelpFragment }.requireView().findViewById<View>(R.id.faqs).performClick()
        val list = awaitValue { (activity.currentFragment as? FAQsFragment)?.binding?.faqList }
        // The chips' carousel, then one row per question.
        idleUntil { list.adapter?.itemCount == 3 }
        // The list is laid out first so that the view holder at position 0 exists.
        val chips = awaitValue { layOut(list).findViewHolderForAdapterPosition(0) }.itemView as RecyclerView
        assertEquals(listOf("All", "Orders", "Payment"), rows(chips).flatMap { viewTexts(it) })
        val questions = rows(list).drop(1).flatMap { viewTexts(it) }
        assertTrue("questions: $questions", questions.containsAll(listOf("How do I cancel?", "Cash on delivery?")))

        // Index 2 is the Payment chip, after All and Orders. After the tap the list drops to the
        // carousel plus one question.
        rows(chips)[2].performClick()
        idleUntil { list.adapter?.itemCount == 2 }
        val payment = rows(list).drop(1).flatMap { viewTexts(it) }
        assertTrue("questions: $payment", "Cash on delivery?" in payment && "How do I cancel?" !in payment)
    }
}
