/*
 * Keeps a view's detach listeners in a list; dispatchDetach calls each one without removing it.
 */
package app.view2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class ListenerHolder {
    private final ArrayList listeners = new ArrayList();

    /**
     * Duplicates are kept, so a listener added twice is called twice, and removeListener drops
     * only the first match.
     */
    public final void addListener(OnDetachListener listener) {
        this.listeners.add(listener);
    }

    // Notifies listeners in reverse order of registration.
    public final void dispatchDetach() {
        for (int index = CollectionsKt.getLastIndex(this.listeners); -1 < index; index += -1) {
            ((OnDetachListener) this.listeners.get(index)).onDetach();
        }
    }

    public final void removeListener(OnDetachListener listener) {
        this.listeners.remove(listener);
    }
}
