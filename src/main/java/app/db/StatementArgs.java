/*
 * Records the SQL text and typed argument values of one query by 1-based index, then replays them
 * in index order onto another StatementBinder. Instances are pooled in a static map keyed by
 * capacity. acquire reuses the smallest pooled instance that is at least as large, or builds a new
 * one, and release puts the instance back and trims the pool. Every pool access holds the map's
 * lock.
 */
package app.db;

import sqlite.BindableRecord;
import sqlite.StatementBinder;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class StatementArgs implements BindableRecord, StatementBinder {
    /**
     * Maps a capacity to one idle instance; putting a second instance of the same capacity
     * replaces the first.
     */
    static final TreeMap pool = new TreeMap();
    // Per-index binding kind: 1 null, 2 long, 3 double, 4 string, 5 blob.
    private final int[] types;
    final double[] doubles;
    final long[] longs;
    final String[] strings;
    final byte[][] blobs;
    private volatile String query;
    int argCount;
    final int capacity;

    private StatementArgs(int capacity) {
        this.capacity = capacity;
        // Slot 0 is left unused so that indexes 1 to capacity address the arrays directly.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    /**
     * Example: with pooled capacities 2 and 5, a request for 3 takes the capacity-5 instance and
     * sets argCount to 3; the instance keeps capacity 5, so release files it under 5 again.
     */
    public static StatementArgs acquire(String query, int capacity) {
        Map.Entry<Integer, StatementArgs> entry;
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            entry = treeMap.ceilingEntry(Integer.valueOf(capacity));
            if (entry != null) {
                treeMap.remove(entry.getKey());
                entry.getValue().init(query, capacity);
                return entry.getValue();
            }
        }
        StatementArgs statementArgs = new StatementArgs(capacity);
        statementArgs.init(query, capacity);
        return statementArgs;
    }

    // Once the pool holds more than 15 entries, drops the largest until 10 remain.
    private static void trimPool() {
        TreeMap treeMap = pool;
        if (treeMap.size() > 15) {
            int size = treeMap.size() - 10;
            Iterator it = treeMap.descendingKeySet().iterator();
            while (true) {
                if (size <= 0) {
                    return;
                }
                size--;
                it.next();
                it.remove();
            }
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public void bindString(int index, String string) {
        this.types[index] = 4;
        this.strings[index] = string;
    }

    @Override
    public void bindTo(StatementBinder statementBinder) {
        // Only indexes up to argCount are replayed; a slot whose type is 0, as in a fresh
        // instance, matches no branch, so nothing is sent for it.
        for (int index = 1; index <= this.argCount; index++) {
            int type = this.types[index];
            if (type == 1) {
                statementBinder.bindNull(index);
            } else if (type == 2) {
                statementBinder.bindLong(index, this.longs[index]);
            } else if (type == 3) {
                statementBinder.bindDouble(index, this.doubles[index]);
            } else if (type == 4) {
                statementBinder.bindString(index, this.strings[index]);
            } else if (type == 5) {
                statementBinder.bindBlob(index, this.blobs[index]);
            }
        }
    }

    @Override
    public void close() {
    }

    void init(String query, int argCount) {
        // Only the SQL and count change; values and kinds bound during an earlier use stay in the
        // arrays until they are overwritten.
        this.query = query;
        this.argCount = argCount;
    }

    public void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // The trim runs under the same lock as the put, so a pool that reaches 16 entries
            // loses its six largest capacities in one pass.
            trimPool();
        }
    }

    @Override
    public String getSql() {
        return this.query;
    }
}
