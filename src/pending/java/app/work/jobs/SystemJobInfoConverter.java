package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.r_2;
import androidx.work.s_2;

/**
 * The component is built from the application context, so the Context passed in is not held by the
 * converter.
 */
public final class SystemJobInfoConverter {

    public static final String TAG;
    public final ComponentName serviceComponent;
    public final s_2 workSpec;

    static {
        TAG = r_2.f("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, s_2 workSpec) {
        this.workSpec = workSpec;
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }

}
