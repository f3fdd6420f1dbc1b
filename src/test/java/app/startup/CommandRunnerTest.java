/*
 * Checks that the startup runner runs its tasks one by one in list order, and that an exception
 * from a task propagates out of runAll and stops the tasks that follow.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommandRunnerTest {
    @Test
    public void runsTheStartupTasksInListOrder() {
        List<String> ran = new ArrayList<>();
        // The shared singleton runner is used. Tasks record their names, so the list shows the
        // execution order.
        CommandRunner.instance.runAll(Arrays.asList(() -> ran.add("network"), () -> ran.add("consent"), () -> ran.add("analytics")));
        assertEquals(Arrays.asList("network", "consent", "analytics"), ran);
    }

    @Test
    public void aFailingTaskStopsTheTasksAfterIt() {
        List<String> ran = new ArrayList<>();
        Runnable failing = () -> {
            throw new IllegalStateException("setup failed");
        };
        try {
            // The exception is not caught inside runAll. It reaches this try block, and the third
            // task never runs.
            CommandRunner.instance.runAll(Arrays.asList(() -> ran.add("first"), failing, () -> ran.add("third")));
            fail("the failure reaches the caller");
        } catch (IllegalStateException expected) {
            assertEquals(Arrays.asList("first"), ran);
        }
    }
}
