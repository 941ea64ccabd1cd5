/*
 * Swipe-to-dismiss behavior for the top snackbar layout that also reports touches to the shared
 * SnackbarManager. A touch-down inside the snackbar calls the manager's show with its holder. A
 * touch-up or cancel inside it reschedules the current record's timeout under the manager's lock,
 * but only if this holder is current. Every event is then passed to the base behavior, which
 * decides interception.
 */
package com.app.ui.androidadvance.topsnackbar

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dispatch4.SnackbarManager
import app.ui.animation.DelegatingHolder
import app.ui.animation.RequestId
import com.google.android.material.behavior.SwipeDismissBehavior

class `TSnackbar$Behavior`(val manager: RequestId) : SwipeDismissBehavior<`TSnackbar$SnackbarLayout`>() {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: `TSnackbar$SnackbarLayout`,
        event: MotionEvent
    ): Boolean {
        // Events outside the child's bounds never reach the manager.
        if (parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> SnackbarManager.getInstance().show(manager.holder)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val snackbarManager = SnackbarManager.getInstance()
                    val holder = manager.holder
                    // Only the record that is currently shown gets rescheduled
                    synchronized(snackbarManager.lock) {
                        if (snackbarManager.isCurrent(holder)) {
                            // The current record is cast to DelegatingHolder, so it must be that
                            // type.
                            snackbarManager.scheduleTimeout(snackbarManager.currentRecord as DelegatingHolder)
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

    /**
     * Only the top snackbar layout type can be swiped away.
     */
    override fun canSwipeDismissView(child: View): Boolean {
        return child is `TSnackbar$SnackbarLayout`
    }
}
