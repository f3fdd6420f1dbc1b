/*
 * Binder-backed base for the stub; it adds no behaviour of its own.
 */
package app.adid;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdIdStubBase extends Binder implements IInterface {
    public AdIdStubBase() {
    }
}
