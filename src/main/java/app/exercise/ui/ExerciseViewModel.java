/*
 * View model for an exercise screen: it turns a chosen ExerciseLevel into a new Problem from the
 * subject's generator and publishes it through the CurrentExercise singleton, and it mirrors the
 * subscription state into LiveData while registered with SubscriptionManager. subject must be set
 * before generating, and startListening and stopListening register and unregister this object with
 * the manager.
 */
package app.exercise.ui;

import app.article.Exercise;
import app.article.ExerciseLevel;
import app.article.Problem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miderix.albusApp.subscription.SubscriptionManager;
import com.miderix.albusApp.subscription.SubscriptionStatus;
import com.miderix.albusApp.subscription.SubscriptionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewModel extends ViewModel implements SubscriptionListener {
    /**
     * Read-only view of levelData; observers see each setLevel value, starting from UNSPECIFIED.
     */
    private final LiveData<ExerciseLevel> level;
    private final MutableLiveData<ExerciseLevel> levelData;
    public Exercise subject;
    private final LiveData<Boolean> status;
    private final MutableLiveData<Boolean> statusData;

    public ExerciseViewModel() {
        this.levelData = new MutableLiveData<>(ExerciseLevel.UNSPECIFIED);
        this.level = this.levelData;
        // Starts from the manager's current isSubscribed answer so observers have a value before
        // any change notification arrives.
        this.statusData = new MutableLiveData<>(Boolean.valueOf(SubscriptionManager.INSTANCE.isSubscribed()));
        this.status = this.statusData;
    }

    public final Problem generateExercise(ExerciseLevel exerciseLevel) {
        Intrinsics.checkNotNullParameter(exerciseLevel, "exerciseLevel");
        // The level is resolved against the subject before generation; setExercise then stores the
        // result globally, notifying CurrentExercise listeners before this method returns.
        Problem newExercise = this.getSubject().getGenerator().generate(exerciseLevel.resolve(this.getSubject()));
        this.setExercise(newExercise);
        return newExercise;
    }

    public final LiveData<ExerciseLevel> getLevel() {
        return this.level;
    }

    @Override
    public void onSubscriptionChanged() {
        // Reads the manager's current state rather than a passed value and forwards it to
        // onStatusChanged.
        onStatusChanged(SubscriptionManager.INSTANCE.subscriptionState());
    }

    public void onStatusChanged(SubscriptionStatus newStatus) {
        Intrinsics.checkNotNullParameter(newStatus, "newStatus");
        // LiveData.setValue must run on the main thread, so this method must be called there.
        this.statusData.setValue(newStatus.isActive());
    }

    public final Problem getSharedExercise() {
        return CurrentExercise.instance.getExercise();
    }

    public final Exercise getSubject() {
        Exercise current = this.subject;
        if (current != null) {
            return current;
        } else {
            // Throws UninitializedPropertyAccessException when setSubject has not been called; the
            // return null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("subject");
            return null;
        }
    }

    public final LiveData<Boolean> getStatus() {
        return this.status;
    }

    public final void setLevel(ExerciseLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.levelData.setValue(level);
    }

    public final void setSubject(Exercise subject) {
        Intrinsics.checkNotNullParameter(subject, "<set-?>");
        this.subject = subject;
    }

    public final void startListening() {
        SubscriptionManager.INSTANCE.addListener(this);
    }

    public final void stopListening() {
        SubscriptionManager.INSTANCE.removeListener(this);
    }

    public final void setExercise(Problem newExercise) {
        Intrinsics.checkNotNullParameter(newExercise, "newExercise");
        CurrentExercise.instance.setExercise(newExercise);
    }
}
