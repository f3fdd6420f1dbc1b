/*
 * End-to-end test that typed feedback and a tutorial rating reach a local HTTP server.
 * FeedbackServer.start on port 0 gets a free port and writes what it receives to a temporary file,
 * the system property points the app at that port, and StartApp.goOnline makes Robolectric's
 * network report internet access. The test sends feedback through FeedbackDialogTest.FeedbackTrip,
 * then opens a tutorial and clicks the first button in its feedback view. It polls the file until
 * it has two lines and checks both request paths and bodies, and the finally block undoes the
 * setup even on failure.
 */
package app.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.miderix.albusApp.R;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;
import com.miderix.exercisegen.android.tutorialFeedback.TutorialFeedbackView;
import com.sun.net.httpserver.HttpServer;

import feedbackserver.FeedbackServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: feedback typed in the dialog and a tutorial rating reach the feedback server (the stand-in, on this machine). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServerTest {
    @Test
    public void feedbackAndATutorialRatingReachTheServer() throws Exception {
        File file = File.createTempFile("feedback", ".txt");
        HttpServer server = FeedbackServer.start(0, file);
        // The port is read back after start because 0 lets the system choose it.
        System.setProperty("mathgen.feedbackUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            StartApp.goOnline(RuntimeEnvironment.getApplication());

            FeedbackDialogTest.FeedbackTrip trip = new FeedbackDialogTest.FeedbackTrip();
            trip.click(R.id.buttonFirst);
            ((EditText) trip.view(R.id.inputFirst)).setText("More geometry, please");
            trip.click(R.id.buttonFourth);

            ExerciseGenMainActivity activity = (ExerciseGenMainActivity) trip.activity;
            activity.openTutorial("quadratic_equation");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Takes the first TutorialFeedbackView on the screen and clicks the first Button
            // inside it.
            StartApp.find(StartApp.find(activity.getWindow().getDecorView(), TutorialFeedbackView.class), Button.class).performClick();

            String received = "";
            // Polls up to 100 times at 100 ms, about ten seconds, until the file has two lines. An
            // empty string still splits into one part, so the loop always runs at least once.
            for (int wait = 0; wait < 100 && received.split("\n").length < 2; wait++) {
                Thread.sleep(100);
                received = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            }
            assertTrue(received, received.contains("/mathgen/userFeedback/post_feedback.php {")
                    && received.contains("\"opinion\":\"More geometry, please\""));
            assertTrue(received, received.contains("/mathgen/userFeedback/post_tutorial_feedback.php {")
                    && received.contains("\"subjectId\":\"quadratic_equation\""));
        } finally {
            System.clearProperty("mathgen.feedbackUrl");
            // A delay of 0 stops the server without waiting for exchanges in progress.
            server.stop(0);
            file.delete();
        }
    }
}
