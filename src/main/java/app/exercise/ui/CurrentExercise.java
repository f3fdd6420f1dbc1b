/*
 * Process-wide holder of the current Problem and a listener list, both static: setExercise stores
 * the problem, then synchronously calls onLevelSelected on each registered listener in
 * registration order.
 */
package app.exercise.ui;

import app.article.Problem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentExercise {
    public static final CurrentExercise instance = new CurrentExercise();

    /**
     * Null until the first setExercise call, so getExercise can return null.
     */
    private static Problem exercise;
    private static final List listeners = new ArrayList();

    private CurrentExercise() {
    }

    private final void notifyListeners(Problem newExercise) {
        // A listener that adds or removes listeners from inside onLevelSelected changes the
        // ArrayList during this iteration, and the iterator then throws
        // ConcurrentModificationException.
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            LevelSelectionListener listener = (LevelSelectionListener) iterator.next();
            listener.onLevelSelected(newExercise);
        }
    }

    public final Problem getExercise() {
        return exercise;
    }

    public final void addListener(LevelSelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        List list = listeners;
        // A listener already present is not added again, so it is notified once per change.
        if (!list.contains(listener)) {
            list.add(listener);
        }

    }

    public final void removeListener(LevelSelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    public final void setExercise(Problem newExercise) {
        Intrinsics.checkNotNullParameter(newExercise, "newExercise");
        exercise = newExercise;
        this.notifyListeners(newExercise);
    }
}
