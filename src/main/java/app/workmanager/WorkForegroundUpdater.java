/*
 * Implements ForegroundUpdater by queueing the work on the task executor's serial queue. The
 * queued task reads the work spec's state from the database. If the work is still unfinished, it
 * registers the foreground info with the processor and starts the foreground service through an
 * intent. The returned future completes with null on success or with whatever the task threw.
 */
package app.workmanager;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import com.google.common.util.concurrent.ListenableFuture;
import executor.TaskExecutor;

public class WorkForegroundUpdater implements ForegroundUpdater {
   private static final String logTag = Logger.tagWithPrefix("WMFgUpdater");
   final ForegroundProcessor foregroundProcessor;
   final WorkSpecDao workSpecDao;
   private final TaskExecutor workTaskExecutor;

   public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor workTaskExecutor) {
      this.foregroundProcessor = foregroundProcessor;
      this.workTaskExecutor = workTaskExecutor;
      this.workSpecDao = workDatabase.workSpecDao();
   }

   public ListenableFuture setForegroundAsync(final Context context, final UUID id, final ForegroundInfo foregroundInfo) {
      // Returned to the caller at once and completed later on the executor thread.
      final SettableFuture future = SettableFuture.create();
      // Runs serially, so it is ordered with the other tasks on the same serial queue.
      this.workTaskExecutor.executeSerially(new Runnable() {
         public void run() {
            try {
               // A future cancelled before the task runs skips all work, and the set(null) below
               // then has no effect on it.
               if (!future.isCancelled()) {
                  String workSpecId = id.toString();
                  WorkInfo.State workSpec = WorkForegroundUpdater.this.workSpecDao.getState(workSpecId);
                  // A missing spec, or one whose state is finished, is reported as
                  // setForegroundAsync being called after the worker returned its Result.
                  if (workSpec != null && !workSpec.isFinished()) {
                     // The processor gets the foreground info before the service is asked to
                     // start.
                     WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                     Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
                     context.startService(intent);
                  } else {
                     throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                  }
               }

               // Success carries no value.
               future.set(null);
            } catch (Throwable throwable) {
               // Any Throwable is caught, including the IllegalStateException above and database
               // failures. The caller then sees it through the future instead of it escaping on
               // the executor thread.
               future.setException(throwable);
            }

         }
      });
      return future;
   }
}
