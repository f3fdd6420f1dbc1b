/*
 * Inserts one entity per call: a subclass binds its values onto the shared statement, which is
 * then executed and handed back.
 */
package app.db;

import androidx.room.RoomDatabase;

import sqlite.SqliteStatement;

public abstract class EntityInsertion extends SharedSqliteStatement {
    public EntityInsertion(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SqliteStatement sqliteStatement, Object entity);

    public final void insert(Object entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
