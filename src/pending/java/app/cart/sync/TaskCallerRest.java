/*
 * Runs one of several one-line jobs as a Callable, chosen by kind 1 to 5. Kind 1 hands out
 * sequential ids stored in a work database. Kinds 2 to 5 each forward to a call on the target.
 * Kind 0 and any unlisted kind throw.
 */
package app.cart.sync;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import app.dispatch4.Preference;
import app.flow.DispatchFunction;
import app.work.IdGenerator;

import com.app.core.models.AppUser;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

public final class TaskCallerRest implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallerRest(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 1: {
                WorkDatabase workDatabase = (WorkDatabase) ((IdGenerator) this.target).workDatabase;
                // A null result, with no id stored yet, counts as 0, so the first call returns 0
                // and stores 1.
                Long lastId = workDatabase.z().n("next_alarm_manager_id");
                int intValue = lastId != null ? lastId.intValue() : 0;
                // The stored id wraps around to 0 after Integer.MAX_VALUE.
                workDatabase.z().o(new Preference("next_alarm_manager_id", intValue != Integer.MAX_VALUE ? ((long) intValue) + 1 : 0L));
                // The value returned is the one read before the write. For example, a stored 41
                // returns 41 and leaves 42 behind, and a stored Integer.MAX_VALUE returns that
                // value and leaves 0.
                return Integer.valueOf(intValue);
            }
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 4:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 5:
                return ((ConfigStorageClient) this.target).read();
            default:
                // Kind 0 also lands here, since no case handles it. The message names the kind,
                // for example "kind 0".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
