/*
 * Client-side binder proxy for InvalidationService that marshals each call into a parcel headed by
 * DESCRIPTOR and sends it to remote. broadcastInvalidation is transaction 3 and is sent one-way
 * with no reply. registerCallback (2) and registerClient (1) are synchronous: they read a reply
 * parcel and rethrow any exception the remote side wrote there. registerClient returns the int
 * read from that reply.
 */
package ipc.invalidation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationServiceProxy implements InvalidationService {

    /**
     * Every method dereferences remote without a null check, so it must be set before the first
     * call.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // Flag 1 is one-way, so no reply parcel is passed and remote errors are not reported
            // back to this caller.
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void registerCallback(InvalidationCallback invalidationCallback, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            // Writes the callback's binder into the parcel so the service can call back into this
            // process through it.
            obtain.writeStrongInterface(invalidationCallback);
            obtain.writeInt(i);
            this.remote.transact(2, obtain, obtain2, 0);
            // readException rethrows an exception the remote side wrote into the reply before
            // anything else is read.
            obtain2.readException();
        } finally {
            // Both parcels are recycled in finally, also when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final int registerClient(InvalidationCallback invalidationCallback, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeStrongInterface(invalidationCallback);
            obtain.writeString(str);
            this.remote.transact(1, obtain, obtain2, 0);
            // readException must come before readInt, because the reply starts with the exception
            // header and the int follows it.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
