/*
 * Drag callback for a SwipeDismissBehavior. It records where the captured view started, limits
 * dragging to the horizontal range allowed by swipeDirection, and fades the view with distance. On
 * release it decides whether to dismiss or snap back. activePointerId allows one pointer at a
 * time; it is set on capture and reset to -1 on release.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.k0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.view.traversal.ChipCache;

import drag.DragCallback;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge of the view at capture. Clamping, fading and the release decision all measure from
     * it.
     */
    public int originalLeft;
    /**
     * -1 means no pointer currently holds a view.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // drag.DragCallback
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only for the duration of the parent
            // call, and the parent is skipped when it is null.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // drag.DragCallback
    public final void onViewDragStateChanged(int state) {
        DismissListener dismissListener = this.behavior.listener;
        if (dismissListener != null) {
            dismissListener.onDragStateChanged(state);
        }
    }

    @Override // drag.DragCallback
    public final void onViewPositionChanged(View child, int left, int top) {
        // Both thresholds are fractions of the view width. For example, width 200 with factors 0.1
        // and 0.6 gives 20 and 120 pixels.
        float width = child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float width2 = child.getWidth() * this.behavior.alphaEndSwipeDistance;
        float abs = Math.abs(left - this.originalLeft);
        if (abs <= width) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            // Reached only when width < abs < width2, so the divisor is positive. With 20 and 120,
            // an offset of 70 gives 1 - 50/100 = 0.5.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override // drag.DragCallback
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean shouldDismiss;
        int targetLeft;
        // Clearing the pointer lets tryCaptureView accept any pointer next time.
        this.activePointerId = -1;
        int width = child.getWidth();
        // A nonzero fling decides by direction; with zero velocity the distance moved decides
        // instead.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ChipCache.cache;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.swipeDirection;
            // Direction 2 dismisses on any fling. Direction 0 needs a fling toward the end side
            // (rightward in LTR, leftward in RTL), and 1 needs the reverse. Any other value never
            // dismisses by fling.
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDirection != 1) {
                shouldDismiss = false;
            } else {
                shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            int left = child.getLeft();
            int startLeft = this.originalLeft;
            // The view must have moved at least half its width, rounded. Width 200 needs 100
            // pixels; width 201 needs round(100.5) = 101.
            shouldDismiss = Math.abs(left - startLeft) >= Math.round(((float) child.getWidth()) * 0.5f);
        }
        if (!shouldDismiss) {
            targetLeft = this.originalLeft;
        } else if (xvel < 0.0f || child.getLeft() < this.originalLeft) {
            targetLeft = this.originalLeft - width;
        } else {
            targetLeft = this.originalLeft + width;
        }
        // When settleCapturedViewAt returns true, a k0_2 built with the behavior, the view and the
        // decision is posted for the next animation frame. When it returns false and dismissal was
        // chosen, the listener is told at once.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            k0_2 settleRunnable = new k0_2(this.behavior, child, shouldDismiss);
            WeakHashMap weakHashMap2 = ChipCache.cache;
            child.postOnAnimation(settleRunnable);
        } else if (shouldDismiss) {
            DismissListener dismissListener = this.behavior.listener;
            if (dismissListener != null) {
                dismissListener.onDismiss(child);
            }
        }
    }

    @Override // drag.DragCallback
    public final boolean tryCaptureView(View child, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // While one pointer holds the view, a different pointer cannot capture it.
        // canSwipeDismissView can still refuse any capture.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override // drag.DragCallback
    public final int clampViewPositionHorizontal(View child, int left) {
        boolean isRtl;
        int minLeft;
        int maxLeft;
        WeakHashMap weakHashMap = ChipCache.cache;
        if (child.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Direction 0 allows movement only toward the end side, 1 only toward the start side, and
        // any other value a full width either way. For example, originalLeft 50, width 200 and
        // direction 0 in LTR keep left within 50 to 250.
        int swipeDirection = this.behavior.swipeDirection;
        if (swipeDirection != 0) {
            if (swipeDirection != 1) {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft + child.getWidth();
            } else if (isRtl) {
                minLeft = this.originalLeft;
                maxLeft = minLeft + child.getWidth();
            } else {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft;
            }
        } else if (isRtl) {
            minLeft = this.originalLeft - child.getWidth();
            maxLeft = this.originalLeft;
        } else {
            minLeft = this.originalLeft;
            maxLeft = minLeft + child.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override // drag.DragCallback
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the vertical position, so drags move the view only
        // horizontally.
        return child.getTop();
    }

    @Override // drag.DragCallback
    public final int getViewHorizontalDragRange(View child) {
        // The range equals the view width, the same span used by the clamp and by the release
        // targets.
        return child.getWidth();
    }
}
