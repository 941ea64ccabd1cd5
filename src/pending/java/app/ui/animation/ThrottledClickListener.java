/*
 * Click listener that forwards each click to a wrapped listener and then dismisses the RequestId
 * with argument 1; both modes behave the same.
 */
package app.ui.animation;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnClickListener listener;
    public final RequestId requestId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The wrapped listener runs first, so it acts before the dismissal; if it throws, dismiss
        // is not reached.
        switch (this.mode) {
            case 0:
                this.listener.onClick(view);
                this.requestId.dismiss(1);
                return;
            default:
                this.listener.onClick(view);
                this.requestId.dismiss(1);
                return;
        }
    }

    public ThrottledClickListener(View.OnClickListener onClickListener, RequestId requestId, int i) {
        this.mode = i;
        this.listener = onClickListener;
        this.requestId = requestId;
    }
}
