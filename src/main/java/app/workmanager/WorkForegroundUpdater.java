package app.workmanager;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

import E6.ListenableFuture;
import executor.TaskExecutor;
import o2.ForegroundInfo;
import o2.ForegroundUpdater;
import o2.Logger;
import o2.s_2;
import v2.ForegroundProcessor;
import w2.WorkSpecDao;

/**
 * Promotes a running work item to a foreground service through the processor, doing the database
 * read off the caller's thread.
 */
public class WorkForegroundUpdater implements ForegroundUpdater {
   private static final String logTag = Logger.tagWithPrefix("WMFgUpdater");
   final ForegroundProcessor foregroundProcessor;
   final WorkSpecDao workSpecDao;
   private final TaskExecutor workTaskExecutor;

   public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor workTaskExecutor) {
      this.foregroundProcessor = foregroundProcessor;
      this.workTaskExecutor = workTaskExecutor;
      this.workSpecDao = workDatabase.B();
   }

   /**
    * The returned future completes with null on success. Every Throwable from the lookup or from
    * starting the service goes into the future instead of reaching the executor.
    */
   public ListenableFuture setForegroundAsync(final Context context, final UUID id, final ForegroundInfo foregroundInfo) {
      final SettableFuture future = SettableFuture.create();
      this.workTaskExecutor.b(new Runnable() {
         public void run() {
            try {
               // A future cancelled before this runs skips all work; setting it afterwards has no
               // effect.
               if (!future.isCancelled()) {
                  String workSpecId = id.toString();
                  s_2 workSpec = WorkForegroundUpdater.this.workSpecDao.e(workSpecId);
                  // A missing spec, or one for which a() is true, is reported as
                  // setForegroundAsync being called after the worker returned its Result.
                  if (workSpec != null && !workSpec.a()) {
                     // The processor is told first, then the service is started with the intent
                     // built for the same spec id and foreground info.
                     WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                     Intent intent = a_2.a(context, workSpecId, foregroundInfo);
                     context.startService(intent);
                  } else {
                     throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                  }
               }

               future.set(null);
            } catch (Throwable throwable) {
               future.setException(throwable);
            }

         }
      });
      return future;
   }
}
