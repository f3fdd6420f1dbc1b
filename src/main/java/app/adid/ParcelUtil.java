/*
 * readBoolean decodes a parcel int as a boolean: zero is false and anything else is true. FLAGS is
 * fixed at 0.
 */
package app.adid;

import android.os.Parcel;

public abstract class ParcelUtil {
    public static final int FLAGS;
    
    static {
        FLAGS = 0;
        ParcelUtil.class.getClassLoader();
    }
    
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
