/*
 * Checks that the exercise screen's view model builds a problem for the subject it was given,
 * publishes it through the CurrentExercise singleton and its listeners, and mirrors the
 * subscription state only between startListening and stopListening. Both the model and
 * SubscriptionManager keep state beyond a test, so clear undoes each test.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.article.ExerciseLevel;
import app.article.Problem;
import app.exercise.ChangeOfBaseExercise;

import com.miderix.albusApp.subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The exercise screen's model: a problem at the chosen level, shared with the other pages; the premium state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseViewModelTest {
    private final ExerciseViewModel model = new ExerciseViewModel();

    @After
    public void clear() {
        // Detaching from the subscription singleton and wiping its purchases keeps a premium state
        // recorded in one test out of the next.
        model.stopListening();
        SubscriptionManager.INSTANCE.clearSubscriptions();
    }

    @Test
    public void generatesAProblemOfTheSubjectAndSharesIt() {
        ChangeOfBaseExercise subject = new ChangeOfBaseExercise();
        model.setSubject(subject);
        List<Problem> told = new ArrayList<>();
        LevelSelectionListener listener = told::add;
        CurrentExercise.instance.addListener(listener);
        try {
            Problem problem = model.generateExercise(ExerciseLevel.EASY);
            assertEquals(subject.getId(), problem.getExercise().getId());
            assertSame(problem, model.getSharedExercise());
            assertEquals(List.of(problem), told);
        } finally {
            // Removing the listener in finally stops the singleton from adding to this test's list
            // afterwards, even when an assertion fails.
            CurrentExercise.instance.removeListener(listener);
        }
    }

    @Test
    public void premiumStateFollowsTheSubscriptionOnlyWhileListening() {
        assertEquals(false, model.getStatus().getValue());
        model.startListening();
        SubscriptionManager.INSTANCE.recordPurchase("premium", "token");
        assertEquals(true, model.getStatus().getValue());
        model.stopListening();
        SubscriptionManager.INSTANCE.clearSubscriptions();
        // Still true: after stopListening the model no longer sees the cleared subscriptions, so
        // its last value stays.
        assertEquals(true, model.getStatus().getValue());
    }
}
