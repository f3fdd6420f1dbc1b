package com.miderix.exercisegen.android.exerciseInputComponents;

import android.text.Editable;

import d8.t_2;
import kotlin.jvm.internal.Intrinsics;
import y8.n_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Text helpers shared by the decimal input fields.
 */
public abstract class InputTextUtils {
    // Keeps one decimal separator and deletes every '.' or ',' that comes after it.
    public static final void removeExtraSeparators(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        String string = editable.toString();
        int commaIndex = n_2.X(string, ',', 0, false, 6, null);
        int periodIndex = n_2.X(string, '.', 0, false, 6, null);
        Iterable<Integer> separators = (Iterable) t_2.o(new Integer[]{commaIndex, periodIndex});
        Collection result = new ArrayList();
        for (Object element : separators) {
            if (((Number) element).intValue() >= 0) {
                result.add(element);
            }
        }
        // This is the lower of the two indices that are not negative. It is null when the text
        // holds neither '.' nor ','.
        Integer minIndex = (Integer) t_2.a0(result);
        if (minIndex == null) {
            return;
        }
        int index = minIndex.intValue() + 1;
        while (true) {
            if (index >= editable.length()) {
                return;
            }
            if (editable.charAt(index) == '.' || editable.charAt(index) == ',') {
                editable.delete(index, index + 1);
                // After a deletion the next char moves into this index, so the index is stepped
                // back to check that position again.
                index--;
            }
            index++;
        }
    }
}
