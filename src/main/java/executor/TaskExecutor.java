/*
 * Declares access to a main-thread executor and to serial execution of tasks.
 */
package executor;

import java.util.concurrent.Executor;

import serial.SerialExecutor;

public interface TaskExecutor {
    Executor getMainThreadExecutor();
    void executeSerially(Runnable task);
    SerialExecutor getSerialExecutor();
}
