/*
 * Handles clicks on tutorial buttons, with the behaviour fixed by the action code given at
 * construction. Action 0 moves the activity's ViewPager forward by one page. Any other action
 * opens the maps screen through the activity's helper and then finishes the activity.
 */
package app.tutorial

import android.view.View
import notifications.NotificationHandler as MainNavigator
import com.app.features.tutorial.TutorialActivity
import com.app.features.tutorial.databinding.ActivityTutorialBinding

class TutorialButtonClickListener(
    private val activity: TutorialActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when(action) {
            0 -> {
                TutorialActivity.initMarker
                val binding = activity.binding as ActivityTutorialBinding
                // The target is the current page plus one, so a click on page 1 requests page 2.
                val currentItem = (activity.binding as ActivityTutorialBinding).viewPager.currentItem + 1
                binding.viewPager.setCurrentItem(currentItem)
                return
            }
            1 -> {
                TutorialActivity.initMarker
                (activity.helper as MainNavigator).openMapsScreen(activity)
                // Finishing after navigation takes the tutorial off the back stack, so Back does
                // not return to it.
                activity.finish()
                return
            }
            else -> {
                TutorialActivity.initMarker
                (activity.helper as MainNavigator).openMapsScreen(activity)
                activity.finish()
                return
            }
        }
    }
}
