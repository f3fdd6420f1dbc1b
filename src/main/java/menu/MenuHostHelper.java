/*
 * Holds an ordered list of menu providers, forwards each menu callback to them, and calls the
 * invalidate callback whenever the list changes. Providers can be tied to a lifecycle. A map keeps
 * one LifecycleContainer per provider, so a new registration replaces the old observer, and
 * removal detaches it.
 */
package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.view.MenuProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {

    /**
     * Copy-on-write, so the forwarding loops iterate a snapshot and are unaffected if a provider
     * adds or removes providers during a callback.
     */
    private final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList<>();
    private final Map providerLifecycles = new HashMap<>();
    private final Runnable invalidateCallback;

    public MenuHostHelper(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    public void addMenuProvider(MenuProvider provider) {
        menuProviders.add(provider);
        invalidateCallback.run();
    }

    /**
     * Adds the provider at once and drops it, together with its observer, on ON_DESTROY.
     */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider);
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleContainer container = (LifecycleContainer) providerLifecycles.remove(provider);
        if (container != null) {
            container.removeObserver();
        }
        MenuHostHelper host = this;
        LifecycleEventObserver observer = (owner1, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                host.removeMenuProvider(provider);
            }
        };
        providerLifecycles.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    /**
     * Unlike the other overload, this does not add the provider now. It is added when the
     * lifecycle reaches the given state, taken out of the list but kept registered when it drops
     * below that state, and fully removed on destroy. Adding an observer makes androidx replay
     * events up to the current state, so an already started owner adds the provider straight away.
     */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleContainer container = (LifecycleContainer) providerLifecycles.remove(provider);
        if (container != null) {
            container.removeObserver();
        }
        MenuHostHelper host = this;
        LifecycleEventObserver observer = (owner1, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                host.addMenuProvider(provider);
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                host.removeMenuProvider(provider);
                return;
            }
            // Only the list entry goes, so the observer stays and the provider comes back on the
            // next upward event.
            if (event == Lifecycle.Event.downFrom(state)) {
                host.menuProviders.remove(provider);
                host.invalidateCallback.run();
            }
        };
        providerLifecycles.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) menuProviders) {
            provider.onCreateMenu(menu, inflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) menuProviders) {
            provider.onPrepareMenu(menu);
        }
    }

    /**
     * Providers are asked in insertion order; the first that returns true consumes the item, and
     * later ones are not called.
     */
    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) menuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) menuProviders) {
            provider.onMenuClosed(menu);
        }
    }

    /**
     * Invalidates even when the provider was not present; with duplicates in the list only one
     * entry is removed.
     */
    public void removeMenuProvider(MenuProvider provider) {
        menuProviders.remove(provider);
        LifecycleContainer container = (LifecycleContainer) providerLifecycles.remove(provider);
        if (container != null) {
            container.removeObserver();
        }
        invalidateCallback.run();
    }

    private static class LifecycleContainer {

        private LifecycleEventObserver observer;
        final Lifecycle lifecycle;

        /**
         * Registering in the constructor means creating a container starts observation;
         * removeObserver undoes it.
         */
        LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        void removeObserver() {
            lifecycle.removeObserver(observer);
            observer = null;
        }
    }
}
