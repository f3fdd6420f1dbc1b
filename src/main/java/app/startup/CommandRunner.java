/*
 * Shared runner that executes startup commands in list order on the calling thread. An exception
 * from one command propagates and stops the rest, and an empty list does nothing.
 */
package app.startup;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommandRunner {
    public static final CommandRunner instance = new CommandRunner();

    private CommandRunner() {
    }

    public final void runAll(List<? extends Runnable> commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        Iterator<? extends Runnable> it = commands.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
    }
}
