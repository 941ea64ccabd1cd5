/*
 * Binder interface for receiving the names of invalidated tables; DESCRIPTOR identifies it in the
 * parcels sent across processes.
 */
package ipc.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] strArr) throws RemoteException;
}
