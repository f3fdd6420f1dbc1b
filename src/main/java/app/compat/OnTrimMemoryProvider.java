/*
 * Lets callers add and remove callbacks that receive an integer trim-memory level.
 */
package app.compat;

import androidx.core.util.Consumer;

public interface OnTrimMemoryProvider {

    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
