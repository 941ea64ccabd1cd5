/*
 * Updates the tutorial screen when the pager selects a page. The title, description and button
 * text come from that page, and on the last page the next button takes the place of the zoom view.
 */
package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.tutorial.model.TutorialPage
import com.app.features.tutorial.TutorialActivity
import com.app.features.tutorial.databinding.ActivityTutorialBinding

class PageCallbackDispatcher(
    private val activity: TutorialActivity,
    private val kind: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = activity.binding as ActivityTutorialBinding
        val page = activity.pages[position] as TutorialPage
        binding.tutorialTitle.text = page.title
        binding.tutorialDescription.text = page.description
        binding.nextButton.text = page.buttonText
        // With 3 pages, only position 2 counts as last and shows the button.
        val last = position >= activity.pages.size - 1
        binding.nextButton.visibility = if (last) View.VISIBLE else View.GONE
        binding.tutorialZoom.visibility = if (last) View.GONE else View.VISIBLE
    }
}
