/*
 * Holds the problem a solver screen works on and the generator taken from that problem's exercise
 * hints. startExercise stores the initial problem and, when hints exist, has the generator produce
 * a prepared problem through prepareExercise; publishExercise then pushes this view model's
 * problem to the CurrentExercise singleton. A generator failure is reported to analytics and
 * leaves the previous problem in place.
 */
package app.exercise.ui;

import app.analytics.Analytics;

import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.Input;

import androidx.lifecycle.ViewModel;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SolverViewModel extends ViewModel {
    public Problem exercise;
    /**
     * Set only by startExercise when the hints generator is non-null; until then
     * getExerciseOptions and prepareExercise hit the uninitialized check.
     */
    private ExerciseGenerator exerciseCreator;

    public final String getExerciseId() {
        return this.getExercise().getExercise().getId();
    }

    public final List<? extends Input> getExerciseOptions() {
        ExerciseGenerator creator = this.exerciseCreator;
        if (creator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseCreator");
            creator = null;
        }

        return creator.getInputs();
    }

    public final Problem getSharedExercise() {
        return CurrentExercise.instance.getExercise();
    }

    public final Problem getExercise() {
        Problem current = this.exercise;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exercise");
            return null;

        }
    }

    public final boolean isExerciseSet() {
        return this.exercise != null;
    }

    public final void setExercise(Problem exercise) {
        Intrinsics.checkNotNullParameter(exercise, "<set-?>");
        this.exercise = exercise;
    }

    public final void startExercise(Problem initialExercise) {
        Intrinsics.checkNotNullParameter(initialExercise, "initialExercise");
        this.setExercise(initialExercise);
        // When the exercise has no hints generator, the problem is still stored, but
        // exerciseCreator keeps its earlier value and no preparation runs.
        ExerciseGenerator creator = this.getExercise().getExercise().getHints();
        if (creator != null) {
            this.exerciseCreator = creator;
            // The generator is given the initial problem before prepareExercise asks it for a new
            // one.
            creator.setProblem(initialExercise);
            this.prepareExercise();

        }
    }

    public final void prepareExercise() {
        try {
            ExerciseGenerator creator = this.exerciseCreator;
            if (creator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exerciseCreator");
                creator = null;
            }

            Problem newExercise = creator.createProblem();
            // Evaluated up front so that a failing generator is reported below.
            newExercise.getOrder();
            newExercise.getResult();
            newExercise.getSolution();
            // Reached only after createProblem, getOrder, getResult and getSolution all return normally.
            this.setExercise(newExercise);

        } catch (Exception e) {
            // Any exception, including the one for an uninitialized generator, is logged as
            // solver.crash with the exercise id and the exception's simple class name, and
            // exercise keeps its earlier value.
            Analytics.logEvent("solver.crash", MapsKt.mapOf(TuplesKt.to("domain", this.getExerciseId()), TuplesKt.to("type", e.getClass().getSimpleName())));
        }

    }

    public final void publishExercise() {
        CurrentExercise.instance.setExercise(this.getExercise());
    }
}
