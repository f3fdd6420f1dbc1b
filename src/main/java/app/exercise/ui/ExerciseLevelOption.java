/*
 * Maps each selectable exercise level to its article difficulty, a label string resource and
 * whether it needs premium. UNSPECIFIED is the only option open without premium, and EASY, MEDIUM
 * and HARD each require it. Every constant overrides the three abstract getters with its own
 * fields, and the entry list is built once when the class loads so the picker can iterate it in
 * declaration order.
 */
package app.exercise.ui;

import com.miderix.exercisegen.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ExerciseLevelOption {
    UNSPECIFIED() {
        private final app.article.ExerciseLevel difficulty = app.article.ExerciseLevel.UNSPECIFIED;
        private final int labelRes = R.string.exercise_level_unspecified;
        // This field is neither final nor assigned, so it keeps the default false.
        private boolean requiresPremium;

        @Override
        public app.article.ExerciseLevel getDifficulty() {
            return difficulty;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public boolean requiresPremium() {
            return requiresPremium;
        }
    },
    EASY() {
        private final app.article.ExerciseLevel difficulty = app.article.ExerciseLevel.EASY;
        private final int labelRes = R.string.exercise_level_easy;
        private final boolean requiresPremium = true;

        @Override
        public app.article.ExerciseLevel getDifficulty() {
            return difficulty;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public boolean requiresPremium() {
            return requiresPremium;
        }
    },
    MEDIUM() {
        private final app.article.ExerciseLevel difficulty = app.article.ExerciseLevel.MEDIUM;
        private final int labelRes = R.string.exercise_level_medium;
        private final boolean requiresPremium = true;

        @Override
        public app.article.ExerciseLevel getDifficulty() {
            return difficulty;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public boolean requiresPremium() {
            return requiresPremium;
        }
    },
    HARD() {
        private final app.article.ExerciseLevel difficulty = app.article.ExerciseLevel.HARD;
        private final int labelRes = R.string.exercise_level_hard;
        private final boolean requiresPremium = true;

        @Override
        public app.article.ExerciseLevel getDifficulty() {
            return difficulty;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public boolean requiresPremium() {
            return requiresPremium;
        }
    };

    /**
     * Wrapped once from values(), so callers share one list instead of getting a fresh array copy
     * on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Each constant returns an ExerciseLevel, and the picker compares it by identity against the
     * selected state.
     */
    abstract public app.article.ExerciseLevel getDifficulty();
    abstract public int getLabelRes();
    abstract public boolean requiresPremium();
}
