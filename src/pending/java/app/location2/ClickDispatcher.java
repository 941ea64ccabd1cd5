/*
 * Click listener that sets the given RequestId's state to 3 on each click; all six branches of the
 * action switch make the same call, so the action value does not change the result.
 */
package app.location2;

import android.view.View;

import app.ui.animation.RequestId;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final RequestId requestId;

    /**
     * requestId is used in onClick without a null check, so it must be non-null.
     */
    public ClickDispatcher(RequestId requestId, int i) {
        this.action = i;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RequestId requestId = this.requestId;
        switch (i) {
            case 0:
                requestId.setState(3);
                break;
            case 1:
                requestId.setState(3);
                break;
            case 2:
                requestId.setState(3);
                break;
            case 3:
                requestId.setState(3);
                break;
            case 4:
                requestId.setState(3);
                break;
            default:
                requestId.setState(3);
                break;
        }
    }
}
