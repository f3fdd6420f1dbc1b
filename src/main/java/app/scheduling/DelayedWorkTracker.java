package app.scheduling;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;
import app.logging.Scheduler;
import app.work.WorkSpec;

/**
 * Schedules workspecs which are offset to run in the future.
 */
public class DelayedWorkTracker {

    static final String TAG = Logger.tagFor("DelayedWorkTracker");

    private final Scheduler scheduler;
    final WorkLauncher launcher;
    private final Map runnables;

    /**
     * Creates a tracker that launches delayed work through the given launcher.
     *
     * @param launcher  The work launcher
     * @param scheduler The scheduler
     */
    public DelayedWorkTracker(WorkLauncher launcher, Scheduler scheduler) {
        this.launcher = launcher;
        this.scheduler = scheduler;
        this.runnables = new HashMap<>();
    }

    /**
     * Schedules work to be launched once its delay has passed, replacing any
     * pending run of the same work.
     *
     * @param workSpec The workspec to schedule
     */
    public void schedule(final WorkSpec workSpec) {
        // Removing any earlier runnable first means at most one pending run per work id;
        // rescheduling the same spec replaces it instead of launching twice.
        Runnable runnable = (Runnable) runnables.remove(workSpec.id);
        if (runnable != null) {
            scheduler.cancel(runnable);
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().info(TAG, String.format("Scheduling work %s", workSpec.id));
                launcher.launch(workSpec);
            }
        };
        // Recorded before scheduling so cancel() can find the runnable by id even while it is
        // still waiting.
        runnables.put(workSpec.id, runnable);

        long now = System.currentTimeMillis();
        // If the next run time is already past, the delay is zero or negative; the scheduler
        // receives it unchanged.
        long delay = workSpec.getNextRunTime() - now;
        scheduler.schedule(delay, runnable);
    }

    /**
     * Cancels work on the tracker.
     *
     * @param workSpecId The {@link String} work identifier.
     */
    public void cancel(String workSpecId) {
        // Unknown ids, or ids already cancelled, are ignored because remove returns null.
        Runnable runnable = (Runnable) runnables.remove(workSpecId);
        if (runnable != null) {
            scheduler.cancel(runnable);
        }
    }
}
