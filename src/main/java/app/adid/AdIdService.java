/*
 * Operations of the remote advertising-ID service; each may throw RemoteException when the Binder
 * call fails.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;
    
    boolean setAdTrackingOptOut(boolean z) throws RemoteException;
    
    boolean isAdTrackingLimited() throws RemoteException;
    
}
