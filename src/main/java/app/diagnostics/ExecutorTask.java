/*
 * Abstract SerialExecutor built from a name and policy, with the third superclass argument fixed
 * to true; submit and execute only defer to the superclass.
 */
package app.diagnostics;

import java.util.concurrent.Future;

public abstract class ExecutorTask extends SerialExecutor {
   ExecutorTask(String name, ExecutorPolicy policy) {
      super(name, policy, true);
   }

   @Override
   public Future submit(Runnable runnable) {
      return super.submit(runnable);
   }

   @Override
   public void execute(Runnable runnable) {
      super.execute(runnable);
   }
}
