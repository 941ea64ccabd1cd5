/*
 * Keeps a ComponentName for SystemJobService in this app and the given Clock, held in workSpec;
 * TAG is built once through Logger.tagWithPrefix when the class loads.
 */
package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Clock;
import androidx.work.Logger;

public final class SystemJobInfoConverter {

    public static final String TAG;
    public final ComponentName serviceComponent;
    public final Clock workSpec;

    static {
        TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, Clock workSpec) {
        this.workSpec = workSpec;
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }

}
