/*
 * Writes a display-cutout mode into window LayoutParams; the field exists from API 28 and takes
 * effect only once the params reach the window.
 */
package app.main;

import android.view.WindowManager;

public abstract class DisplayCutoutUtils {
    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams params,
            int layoutInDisplayCutoutMode
    ) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
