package app.compat;

import util.Listener;

/**
 * Lets callers register for trim-memory callbacks; the listener receives the trim level as an
 * Integer.
 */
public interface OnTrimMemoryProvider {

    void addOnTrimMemoryListener(Listener<Integer> listener);

    void removeOnTrimMemoryListener(Listener<Integer> listener);
}
