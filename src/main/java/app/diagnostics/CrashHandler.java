/*
 * Process-wide uncaught-exception hub. The first getInstance call creates the single instance,
 * which installs a handler that passes each uncaught exception to every listener in a weak-keyed
 * map and then to the default handler that was in place before. A listener whose key is no longer
 * strongly referenced elsewhere can drop out of the map.
 */
package app.diagnostics;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler {
    private static CrashHandler instance;
    /**
     * The keys are the listeners; the values are not read here.
     */
    final Map listeners = new WeakHashMap();
    /**
     * Field initializers run before the constructor body, so this captures the handler installed
     * before this one, which keeps the chain from calling itself.
     */
    final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /** Forwards an uncaught exception to every registered listener, then to the previous default handler. */
    final class ChainingExceptionHandler implements Thread.UncaughtExceptionHandler {
        private ChainingExceptionHandler() {
        }

        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            // Each listener call is wrapped in its own try, so one throwing listener neither stops
            // the rest nor skips the previous default handler.
            Iterator it = CrashHandler.this.getListeners().iterator();
            while (it.hasNext()) {
                try {
                    ((Thread.UncaughtExceptionHandler) it.next()).uncaughtException(thread, throwable);
                } catch (Throwable ignored) {
                }
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = CrashHandler.this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                } catch (Throwable ignored) {
                }
            }
        }

        ChainingExceptionHandler(byte b) {
            this();
        }
    }

    private CrashHandler() {
        // Replaces the JVM-wide default handler, which is why construction is kept to the single
        // guarded instance below.
        Thread.setDefaultUncaughtExceptionHandler(new ChainingExceptionHandler((byte) 0));
    }

    public static synchronized CrashHandler getInstance() {
        CrashHandler crashHandler;
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
            crashHandler = instance;
        }
        return crashHandler;
    }

    /**
     * Returns the map's live key-set view; only obtaining it happens under the map's lock.
     */
    final Set getListeners() {
        Set keySet;
        synchronized (this.listeners) {
            keySet = this.listeners.keySet();
        }
        return keySet;
    }
}
