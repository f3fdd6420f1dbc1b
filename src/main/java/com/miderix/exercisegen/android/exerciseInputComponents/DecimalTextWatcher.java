/*
 * TextWatcher for the unsigned decimal field. After each edit it removes every separator past the
 * first through InputTextUtils.removeExtraSeparators. The other two callbacks only check their
 * argument.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalTextWatcher implements TextWatcher {
    /**
     * The constructor is package-private, so only classes in this package can create the watcher.
     */
    DecimalTextWatcher() {
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Deleting from the Editable here fires the watchers again. The nested call finds at most
        // one separator and deletes nothing, which ends the recursion.
        InputTextUtils.removeExtraSeparators(s);
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
