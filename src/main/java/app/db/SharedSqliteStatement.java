/*
 * Hands out compiled statements for one query. A single cached statement is reused while it is
 * free, and a fresh one is compiled whenever the cached one is taken. Callers pair acquire with
 * release, and subclasses supply the SQL through createQuery.
 */
package app.db;

import androidx.room.RoomDatabase;
import sqlite.SqliteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    /**
     * Compiled lazily on first cached use and then kept.
     */
    private volatile SqliteStatement statement;

    public SharedSqliteStatement(RoomDatabase database) {
        this.database = database;
    }

    private SqliteStatement acquireStatement(boolean useCache) {
        if (useCache) {
            if (this.statement == null) {
                this.statement = createNewStatement();
            }
            return this.statement;
        }
        return createNewStatement();
    }

    private SqliteStatement createNewStatement() {
        String query = createQuery();
        return this.database.compileStatement(query);
    }

    protected abstract String createQuery();

    public SqliteStatement acquire() {
        assertNotMainThread();
        // compareAndSet succeeds only for a caller that finds the cache free; any other caller
        // gets an uncached statement.
        return acquireStatement(this.inUse.compareAndSet(false, true));
    }

    protected void assertNotMainThread() {
        this.database.assertNotMainThread();
    }

    public void release(SqliteStatement statement) {
        // Identity check: only handing back the cached statement clears the flag.
        if (statement == this.statement) {
            this.inUse.set(false);
        }
    }
}
