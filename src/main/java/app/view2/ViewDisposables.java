/*
 * Attaches detach listeners and a Boolean flag to views through view tags. Each view's listeners
 * live in a ListenerHolder stored under listenerTagId and created on first use, even by a remove
 * or dispatch call. The dispatch methods walk views and run each holder's listeners, and the flag
 * methods store and read a Boolean under flagTagId.
 */
package app.view2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

public abstract class ViewDisposables {
    /**
     * The tag keys are copied once when the class loads, so later changes to the ViewTagKeys
     * fields are not seen here.
     */
    private static final int listenerTagId = ViewTagKeys.listenerTagId;
    private static final int flagTagId = ViewTagKeys.flagTagId;

    public static final void dispatchDisposeAll(View view) {
        // getAllViews yields the view itself and all of its descendants, so every listener in the
        // subtree runs.
        for (Iterator<View> iterator = ViewKt.getAllViews(view).iterator(); iterator.hasNext(); ) {
            View view2 = iterator.next();
            getOrCreateListenerHolder(view2).dispatchDetach();
        }
    }

    public static final void addOnDetachListener(View view, OnDetachListener listener) {
        getOrCreateListenerHolder(view).addListener(listener);
    }

    public static final void removeOnDetachListener(View view, OnDetachListener listener) {
        getOrCreateListenerHolder(view).removeListener(listener);
    }

    public static final void setFlagged(View view, boolean flagged) {
        view.setTag(flagTagId, Boolean.valueOf(flagged));
    }

    public static final boolean isFlagged(View view) {
        Object tag = view.getTag(flagTagId);
        // A missing or non-Boolean tag reads as false.
        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static final boolean hasFlaggedParent(View view) {
        // The ancestors exclude the view itself, and parents that are not Views are skipped.
        for (Iterator<ViewParent> iterator = ViewKt.getAncestors(view).iterator(); iterator.hasNext(); ) {
            ViewParent parent = iterator.next();
            View view2 = parent instanceof View ? (View) parent : null;
            if (view2 != null && isFlagged(view2)) {
                return true;
            }
        }
        return false;
    }

    public static final void dispatchDisposeChildren(ViewGroup viewGroup) {
        // Only direct children are notified, not their descendants.
        for (Iterator<View> iterator = ViewGroupKt.getChildren(viewGroup).iterator(); iterator.hasNext(); ) {
            View child = iterator.next();
            getOrCreateListenerHolder(child).dispatchDetach();
        }
    }

    private static final ListenerHolder getOrCreateListenerHolder(View view) {
        int tagId = listenerTagId;
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(tagId);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(tagId, listenerHolder);
        }
        return listenerHolder;
    }
}
