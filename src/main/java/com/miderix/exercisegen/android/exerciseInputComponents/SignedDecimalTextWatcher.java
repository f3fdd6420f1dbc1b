/*
 * TextWatcher for the signed decimal field. After each edit it deletes every '.' or ',' past the
 * first and leaves sign characters alone. The other two callbacks only check their argument.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class SignedDecimalTextWatcher implements TextWatcher {
    /**
     * The constructor is package-private, so only classes in this package create the watcher.
     */
    SignedDecimalTextWatcher() {
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The deletion re-enters this callback once more, and that nested call finds nothing left
        // to remove.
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
