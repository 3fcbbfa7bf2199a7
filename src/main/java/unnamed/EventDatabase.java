package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The analytics event store: tables events, identifys and (from schema version 4) identify_interceptor,
 * each row an id and the event's JSON. Sent rows are dropped with deleteUpTo; callers lock on the instance.
 */
public final class EventDatabase extends SQLiteOpenHelper {
    public static final int VERSION = 4;
    public int schemaVersion = VERSION;

    public EventDatabase(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS identifys (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS identify_interceptor (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)");
        schemaVersion = VERSION;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Deletes the rows of table (one of the three above) whose id is at most maxId. */
    public void deleteUpTo(String table, long maxId) {
        if (!table.equals("events") && !table.equals("identifys") && !table.equals("identify_interceptor")) {
            throw new IllegalArgumentException("Unknown table " + table);
        }
        getWritableDatabase().delete(table, "id <= ?", new String[]{String.valueOf(maxId)});
    }
}
