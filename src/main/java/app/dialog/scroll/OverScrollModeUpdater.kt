/*
 * Refreshes a dialog scroll view's dividers, then sets its over-scroll effect. The effect is
 * allowed only when the first child's measured height exceeds the view's height, and is turned off
 * for an empty or unmeasured view.
 */
package app.dialog.scroll

import android.view.View
import com.afollestad.materialdialogs.internal.main.DialogScrollView

object OverScrollModeUpdater : (DialogScrollView) -> Unit {
    override fun invoke(view: DialogScrollView) {
        with(receiver = view) {
            invalidateDividers()
            overScrollMode = when {
                childCount == 0
                    || measuredHeight == 0 -> View.OVER_SCROLL_NEVER

                getChildAt(0).measuredHeight >
                    height -> View.OVER_SCROLL_IF_CONTENT_SCROLLS

                else -> View.OVER_SCROLL_NEVER
            }
        }
    }
}
