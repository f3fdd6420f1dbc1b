/*
 * Shared Binder plumbing for the proxy. obtainAndWriteInterfaceToken starts a request parcel, and
 * transactAndReadException sends it and returns the reply, which the caller must read and then
 * recycle.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdIdProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    
    protected AdIdProxyBase(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The interface token is fixed; the passed descriptor is not used.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
    
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
    
    /**
     * Sends code i as a synchronous call (flags 0) and rethrows any exception the remote wrote
     * into the reply. The request parcel is recycled in finally. The reply is recycled here only
     * when a RuntimeException escapes; otherwise it is handed to the caller.
     */
    protected final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
    
    public final IBinder asBinder() {
        return this.remote;
    }
}
