/* Stand-in for the analytics transport's event store (Firebase is not served): events are recorded in a local SQLite database, never sent. */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }

    /**
     * Empty, and the version is fixed at 1, so no schema migration ever runs; the transport's own
     * store upgrades its tables between versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** The row id of context, or null when no event was ever recorded for it. */
    public static Long findContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs function in one transaction; a thrown exception rolls it back. */
    public Object inTransaction(StoreFunction function) {
        // The database is opened with no retry, unlike the transport's store, which retries while
        // the database is locked.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Records one event for context (name, time, payload). */
    public void persist(EventContext context, String name, long timestampMs, byte[] payload) {
        // There is no storage size limit here; the transport's store stops recording once it is
        // full.
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Long contextId = findContextId(db, context);
            if (contextId == null) {
                ContentValues row = new ContentValues();
                row.put("backend_name", context.backendName);
                row.put("priority", context.priority);
                contextId = db.insert("transport_contexts", null, row);
            }
            ContentValues event = new ContentValues();
            event.put("context_id", contextId);
            event.put("name", name);
            event.put("timestamp_ms", timestampMs);
            event.put("payload", payload);
            db.insert("events", null, event);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** One recorded event. */
    public static final class Event {
        public final long id;
        public final String name;
        public final long timestampMs;
        public final byte[] payload;

        public Event(long id, String name, long timestampMs, byte[] payload) {
            this.id = id;
            this.name = name;
            this.timestampMs = timestampMs;
            this.payload = payload;
        }
    }
}
