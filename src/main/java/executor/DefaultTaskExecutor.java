/*
 * Routes work either to the Android main thread, through a Handler on the main looper, or to a
 * SerialExecutor built over the executor passed in. The main-thread Executor view and
 * executeSerially are thin wrappers over these two.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import serial.SerialExecutor;

public class DefaultTaskExecutor implements TaskExecutor {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            DefaultTaskExecutor.this.postToMainThread(runnable);
        }
    };
    private final SerialExecutor serialExecutor;

    public DefaultTaskExecutor(Executor executor) {
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public void executeSerially(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }

    /**
     * Handler.post only queues the runnable on the main looper, so it runs later even when called
     * from the main thread.
     */
    public void postToMainThread(Runnable runnable) {
        this.mainThreadHandler.post(runnable);
    }
}
