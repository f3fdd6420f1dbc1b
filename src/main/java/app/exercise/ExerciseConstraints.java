/*
 * Settings object for ExerciseGenerator that holds the range from which a difficulty level is
 * drawn. The range is checked on construction, and equality and hashing are delegated to it.
 */
package app.exercise;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class ExerciseConstraints implements GeneratorSettings {
    private final IntRange range;

    public ExerciseConstraints(IntRange range) {
        // Null fails with NullPointerException, and a minimum below 0 or a maximum above 2 fails
        // with IllegalArgumentException; 0 to 2 are the levels ExerciseGenerator branches on.
        Preconditions.checkNotNull(range);
        Preconditions.checkArgument(range.getMin() >= 0);
        Preconditions.checkArgument(range.getMax() <= 2);
        this.range = range;
    }


    public IntRange getConstraints() {
        return this.range;
    }


    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        }
        if (!(o instanceof ExerciseConstraints)) {
            return false;
        }
        if (o == this) {
            result = true;
        } else {
            result = ((ExerciseConstraints) o).range.equals(this.range);
        }
       return result;
    }


    @Override
    public int hashCode() {
        // Equal objects have equal ranges, so adding 31 to the range hash keeps hashCode
        // consistent with equals.
        return this.range.hashCode() + 31;
    }



}
