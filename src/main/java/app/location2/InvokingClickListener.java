/*
 * Click listener that calls the stored no-argument callback on each click; every action code leads
 * to the same invoke, so the action value does not change the outcome.
 */
package app.location2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokingClickListener implements View.OnClickListener {
    public final int action;
    public final Function0 callback;

    /**
     * The callback is invoked without a null check, so a null function0 fails on the first click.
     */
    public InvokingClickListener(int i, Function0 function0) {
        this.action = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                function0.invoke();
                break;
            case 1:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
    }
}
