/*
 * Handles clicks for two kinds of targets. Kind 0 treats the target as a dialog's action-button
 * layout and runs the listeners for the button identified by which. Any other kind treats the
 * target as a year grid adapter and moves its calendar to a month built from which.
 */
package app.theme;

import app.common2.CommonUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.CartAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.internal.list.DialogAdapter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final int which;
    public final Object target;

    public ButtonClickListener(int which, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MaterialDialog dialog = ((DialogActionButtonLayout) this.target).getDialog();
                int which = this.which;
                // Ordinal 0 runs the positive listeners, 1 the negative ones and 2 the neutral
                // ones. Any other ordinal runs no listeners but still reaches the dismiss check
                // below.
                int ordinal = CartAdapter.ordinalOf(which);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            CommonUtils.invokeAll(dialog.neutralListeners, dialog);
                        }
                    } else {
                        CommonUtils.invokeAll(dialog.negativeListeners, dialog);
                    }
                } else {
                    CommonUtils.invokeAll(dialog.positiveListeners, dialog);
                    // Only the positive button notifies a list adapter, and only when the dialog's
                    // content holds a RecyclerView whose adapter is a DialogAdapter. A missing
                    // RecyclerView or another adapter type is skipped.
                    RecyclerView recyclerView = dialog.view.getContentLayout().getRecyclerView();
                    if (recyclerView != null && recyclerView.getAdapter() instanceof DialogAdapter) {
                        ((DialogAdapter<?, ?>) recyclerView.getAdapter()).positiveButtonClicked();
                    }
                }
                // Dismissal comes after the listeners, so they run while the dialog is still
                // shown. With auto-dismiss off, the dialog stays open after any button.
                if (dialog.autoDismissEnabled) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                YearGridAdapter yearGridAdapter = (YearGridAdapter) this.target;
                // The month is built from which and the value read through yearGridAdapter.a.e.b.
                Month newMonth = Month.d(this.which, yearGridAdapter.a.e.b);
                MaterialCalendar calendarView = yearGridAdapter.a;
                CalendarConstraints calendarConstraints = calendarView.d;
                // Keep the chosen month within the calendar's start and end bounds.
                Month month = calendarConstraints.a;
                // A month before the start bound a is replaced by a itself. A month past the end
                // bound b is replaced by b, and one in range is kept unchanged.
                if (newMonth.c(month) < 0) {
                    newMonth = month;
                } else {
                    month = calendarConstraints.b;
                    if (newMonth.c(month) > 0) {
                        newMonth = month;
                    }
                }
                // The clamped month is passed to p first, and q(1) is called only after that.
                calendarView.p(newMonth);
                calendarView.q(1);
                break;
            }
        }
    }
}
