/*
 * Binder interface of a service that takes client registrations and invalidation broadcasts. A
 * client gets an int back from registerClient, can register a callback with an int, and broadcasts
 * invalidated table names together with an int.
 */
package ipc.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int i, String[] strArr) throws RemoteException;

    void registerCallback(InvalidationCallback invalidationCallback, int i) throws RemoteException;

    int registerClient(InvalidationCallback invalidationCallback, String str) throws RemoteException;
}
