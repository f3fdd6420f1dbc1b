/*
 * Holds a single public, mutable static int resource id.
 */
package app.resources3;

public abstract class ResourceIds {
    public static int fallbackStringId = 2131297124;
}
