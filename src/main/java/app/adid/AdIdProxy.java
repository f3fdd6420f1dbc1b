/*
 * Client-side proxy for a remote advertising-ID service reached through a Binder. Each method gets
 * a request parcel already carrying the interface token, sends it under a fixed transaction code
 * through transactAndReadException, reads one reply value and recycles the reply. The base class
 * recycles the request parcel itself, so these methods recycle only the reply.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdProxy extends AdIdProxyBase implements AdIdService {
    /**
     * Package-private: AdIdStub.asInterface creates it when the binder offers no local
     * AdIdService.
     */
    AdIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
    
    public final String getAdvertisingId() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Transaction code 1 answers with the id string, read straight from the reply.
        obtainAndWriteInterfaceToken = transactAndReadException(1, obtainAndWriteInterfaceToken);
        String readString = obtainAndWriteInterfaceToken.readString();
        obtainAndWriteInterfaceToken.recycle();
        return readString;
    }
    
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken = transactAndReadException(6, obtainAndWriteInterfaceToken);
        // The reply carries the flag as an int, so any non-zero value reads as true.
        boolean a = ParcelUtil.readBoolean(obtainAndWriteInterfaceToken);
        obtainAndWriteInterfaceToken.recycle();
        return a;
    }
    
    public final boolean setAdTrackingOptOut(boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        int flags = ParcelUtil.FLAGS;
        // Always sends true, whatever the argument.
        obtainAndWriteInterfaceToken.writeInt(1);
        obtainAndWriteInterfaceToken = transactAndReadException(2, obtainAndWriteInterfaceToken);
        z = ParcelUtil.readBoolean(obtainAndWriteInterfaceToken);
        obtainAndWriteInterfaceToken.recycle();
        return z;
    }
}
