/*
 * Produces tutorial content on demand, and pageType chooses what kind. Type 0 wraps the activity's
 * pages in a TutorialPagesAdapter. Any other type builds a fixed list of three TutorialPage
 * entries from string resources and drawables. Because invoke returns Any, callers must cast the
 * result to the type they expect.
 */
package app.tutorial

import app.tutorial.adapter.TutorialPagesAdapter
import app.tutorial.model.TutorialPage
import com.app.features.tutorial.R
import com.app.features.tutorial.TutorialActivity

class TutorialPagesSupplier(
    private val activity: TutorialActivity,
    private val pageType: Int,
) : () -> Any {
    /**
     * Each call builds a new adapter or list, and nothing is cached here.
     */
    override fun invoke(): Any {
        val activity = activity
        when(pageType) {
            0 -> {
                TutorialActivity.initMarker
                // activity.pages is read when invoke runs, so the adapter gets whatever list the
                // activity holds at that moment.
                return TutorialPagesAdapter(activity.pages)
            }
            else -> {
                TutorialActivity.initMarker
                // Each page's title, description and button text are resolved through getString on
                // every call, so they follow the activity's current resource configuration.
                return listOf(
                    TutorialPage(
                        activity.getString(R.string.screen_1_title),
                        activity.getString(R.string.screen_1_description),
                        activity.getString(R.string.screen_1_button_text),
                        R.drawable.vic_tutorial_001
                    ),
                    TutorialPage(
                        activity.getString(R.string.screen_2_title),
                        activity.getString(R.string.screen_2_description),
                        activity.getString(R.string.screen_2_button_text),
                        R.drawable.vic_tutorial_002
                    ),
                    TutorialPage(
                        activity.getString(R.string.screen_3_title),
                        activity.getString(R.string.screen_3_description),
                        activity.getString(R.string.screen_3_button_text),
                        R.drawable.vic_tutorial_003
                    )
                )
            }
        }
    }
}
