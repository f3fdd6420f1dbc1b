/*
 * Runnable that checks a Future when it runs. If the task is still pending, it cancels the task
 * with interruption, logs a warning under the BillingClient tag and then runs the optional
 * fallback.
 */
package app.billing3;

import android.util.Log;

import java.util.concurrent.Future;

public final class TimeoutCanceller implements Runnable {
  public final Future future;
  public final Runnable runnable;

  public TimeoutCanceller(Future future, Runnable runnable) {
    this.future = future;
    this.runnable = runnable;
  }

  public final void run() {
    Future future = this.future;
    // A finished or already cancelled task is left alone, so the fallback runs only when a cancel
    // was issued.
    if (future.isDone() || future.isCancelled()) {
      return;
    }
    Runnable runnable = this.runnable;
    future.cancel(true);
    Log.w("BillingClient", "Async task is taking too long, cancel it!");
    // A null fallback is allowed and skipped.
    if (runnable != null) {
      runnable.run();
    }
  }
}
