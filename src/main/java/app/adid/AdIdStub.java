/*
 * Turns a raw binder into an AdIdService: a matching local implementation is returned directly,
 * and any other binder is wrapped in a new AdIdProxy.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdStub extends AdIdStubBase implements AdIdService {
    public static AdIdService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdIdService) {
            return (AdIdService) queryLocalInterface;
        }
        return new AdIdProxy(iBinder);
    }
}
