/*
 * Integer tag keys that ViewDisposables passes to View.setTag and getTag.
 */
package app.view2;

public abstract class ViewTagKeys {
    public static int listenerTagId = 2131296877;

    public static int flagTagId = 2131296665;

}
