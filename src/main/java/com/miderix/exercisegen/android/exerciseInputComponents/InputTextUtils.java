/*
 * Holds a static text helper that the decimal text watchers share. The class is abstract and has
 * only static members, so it is never instantiated.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import android.text.Editable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public abstract class InputTextUtils {
    // Keeps one decimal separator and deletes every '.' or ',' that comes after it.
    public static final void removeExtraSeparators(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        String string = editable.toString();
        int commaIndex = string.indexOf(',');
        int periodIndex = string.indexOf('.');
        Iterable<Integer> separators = (Iterable) CollectionsKt.listOf(new Integer[]{commaIndex, periodIndex});
        Collection result = new ArrayList();
        for (Object element : separators) {
            // indexOf returns -1 for a missing character, so this filter keeps only separators
            // that are present. The minimum of what remains is the first separator.
            if (((Number) element).intValue() >= 0) {
                result.add(element);
            }
        }
        Integer minIndex = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) result);
        // A null minimum means the text has no separator, so there is nothing to remove.
        if (minIndex == null) {
            return;
        }
        int index = minIndex.intValue() + 1;
        while (true) {
            // The length is read on every pass because each deletion shrinks the text.
            if (index >= editable.length()) {
                return;
            }
            if (editable.charAt(index) == '.' || editable.charAt(index) == ',') {
                editable.delete(index, index + 1);
                // After a deletion the next character moves into this index, so stepping back and
                // then forward checks it. Example: in "1.2,3." the first separator is at 1. The
                // ',' at 3 is deleted, giving "1.23.". The '.' at 4 is then deleted, giving
                // "1.23".
                index--;
            }
            index++;
        }
    }
}
