/*
 * Reports whether the context's current configuration is in night mode.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class UiModeHelper {
    public static final UiModeHelper INSTANCE;

    private UiModeHelper() {
    }

    static {
        INSTANCE = new UiModeHelper();
    }

    public final boolean isNightMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean result;
        // night-mode bits of uiMode
        int mask = context.getResources().getConfiguration().uiMode & 0b110000;
        // Only the value 0b10000 gives false; every other value of these bits, including 0, counts
        // as night mode.
        if (mask == 0b10000) {
            result = false;
        } else  {
            result = true;
        }
        return result;
    }
}
