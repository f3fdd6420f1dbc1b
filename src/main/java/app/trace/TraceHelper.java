package app.trace;

import android.os.Trace;

/**
 * An abstraction layer for {@link Trace}.
 */
/*package*/ abstract class TraceHelper
{

    /**
     * @return true only if tracing is currently enabled.
     */
    public static boolean isTraceEnabled()
    {
        // This reflects the tracing state at the moment of the call, so callers should not cache
        // it.
        return Trace.isEnabled();
    }
}
