/*
 * Decides for each work id whether every one of seven constraint controllers (battery, storage and
 * network) lets it run, and reports the results to one ConstraintsCallback. Controllers call back
 * into this tracker through onConstraintsChanged and onConstraintsUnmet. Changed ids are rechecked
 * against all controllers before they are forwarded, while unmet ids are forwarded as given. This
 * class attaches itself as the controllers' listener only inside replaceWorkSpecs, so that call
 * comes before any of its change reports. One lock object serializes the callbacks, the checks,
 * replacement and reset.
 */
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import executor.TaskExecutor;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

/** Combines all {@link ConstraintController}s so clients can query the status of a unit of work. */
public class WorkConstraintsTracker implements ConstraintController.Listener {

    private static final String tag = Logger.createTag("WorkConstraintsTracker");

    private final ConstraintsCallback callback;

    /**
     * Fixed array, checked in this order by areConstraintsMet. The order decides which controller
     * is named in the log when several of them block the same work.
     */
    private final ConstraintController[] controllers;
    /**
     * Guards every public method. Java monitors are reentrant, so onConstraintsChanged can call
     * areConstraintsMet while it already holds this lock.
     */
    private final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            ConstraintsCallback callback) {
        // Each controller receives the application context rather than the context that was passed
        // in.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers =
                new ConstraintController[]{
                        new BatteryNotLowController(appContext, taskExecutor),
                        new BatteryChargingController(appContext, taskExecutor),
                        new StorageNotLowController(appContext, taskExecutor),
                        new NetworkConnectedController(appContext, taskExecutor),
                        new NetworkUnmeteredController(appContext, taskExecutor),
                        new NetworkNotRoamingController(appContext, taskExecutor),
                        new NetworkMeteredController(appContext, taskExecutor)
                };

        this.lock = new Object();
    }

    @Override
    public void onConstraintsChanged(List workSpecIds) {
        synchronized (lock) {
            // Only ids that pass every controller are collected. A change reported by one
            // controller does not make an id runnable if another controller still blocks it.
            List constraintsMet = new ArrayList<>();
            for (String workSpecId : (List<String>) workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(tag, String.format("Constraints met for %s", workSpecId));
                    constraintsMet.add(workSpecId);
                }
            }
            // Report the ids whose constraints are all met.
            if (callback != null) {
                // Called even when no id passed, so the callback can receive an empty list.
                callback.onConstraintsMet(constraintsMet);
            }
        }
    }

    @Override
    public void onConstraintsUnmet(List workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                // Unmet ids are passed straight through without rechecking, because one failing
                // controller is enough to make the work unrunnable.
                callback.onConstraintsUnmet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId The work id to check constraints for.
     * @return {@code true} if no controller constrains the work.
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Returns on the first controller that reports the work as constrained. An empty
                // controller array would make every id count as met.
                if (controller.isConstrained(workSpecId)) {
                    Logger.get()
                            .debug(
                                    tag,
                                    String.format(
                                            "Work %s constrained by %s",
                                            workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current set of constrained work specs for tracking.
     *
     * @param workSpecs The work specs to track.
     */
    public void replaceWorkSpecs(Iterable workSpecs) {
        synchronized (lock) {
            // Listeners are detached while the tracked work is replaced, then attached again.
            for (ConstraintController controller : controllers) {
                controller.setListener(null);
            }
            // Every controller receives the same Iterable in turn, so it has to be iterable more
            // than once.
            for (ConstraintController controller : controllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (ConstraintController controller : controllers) {
                controller.setListener(this);
            }
        }
    }

    /** Resets tracking for the current set of constrained work specs. */
    public void reset() {
        synchronized (lock) {
            // Only the tracked work is reset. The listeners set by replaceWorkSpecs stay attached.
            for (ConstraintController controller : controllers) {
                controller.reset();
            }
        }
    }
}
