/*
 * Holds the action bar's wanted state, an int title and a back-enabled flag, in a LiveData so that
 * observers see each change. setActionBar publishes a new immutable ActionBarState, reset
 * publishes null, and getState hands out the same holder as read-only LiveData. Both writers use
 * setValue, so they must be called on the main thread.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ActionBarViewModel extends ViewModel {
    /**
     * Immutable value with equality on both fields, so two states built from the same title and
     * flag compare equal.
     */
    public static final class ActionBarState {
        private final int title;
        private final boolean isBackEnabled;

        public ActionBarState(int title, boolean isBackEnabled) {
            super();
            this.title = title;
            this.isBackEnabled = isBackEnabled;
        }

        public final int getTitle() {
            return this.title;
        }

        public final boolean isBackEnabled() {
            return this.isBackEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionBarState)) {
                return false;
            }
            var actionBarState = (ActionBarState) other;
            if (this.title != actionBarState.title) {
                return false;
            }
            return (this.isBackEnabled == actionBarState.isBackEnabled);
        }

        @Override
        public int hashCode() {
            // Example: title 5 with back enabled hashes to 5 * 31 + Boolean.hashCode(true) = 155 +
            // 1231 = 1386.
            return this.title * 31 + Boolean.hashCode(this.isBackEnabled);
        }

        @Override
        public String toString() {
            return "ActionBarState(title=" + this.title + ", isBackEnabled=" + this.isBackEnabled + ')';
        }
    }

    private final MutableLiveData<ActionBarState> mutableState;
    private final LiveData<ActionBarState> state;

    public ActionBarViewModel() {
        super();
        // Starts out holding null, so observers receive null until setActionBar is first called;
        // reset puts it back to this value.
        this.mutableState = new MutableLiveData<>(null);
        // Same object as mutableState, exposed only as LiveData.
        this.state = this.mutableState;
    }

    public final LiveData<ActionBarState> getState() {
        return this.state;
    }

    public final void setActionBar(int title, boolean isBackEnabled) {
        this.mutableState.setValue(new ActionBarState(title, isBackEnabled));
    }

    public final void reset() {
        this.mutableState.setValue(null);
    }
}
