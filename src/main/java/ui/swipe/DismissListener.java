/*
 * Callback for a swiped view being dismissed and for drag-state changes.
 */
package ui.swipe;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);

    void onDragStateChanged(int state);
}
