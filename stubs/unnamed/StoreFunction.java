/* Stand-in for the analytics transport's store queries: kind 5 loads the recorded events of a context, oldest first (empty for an unknown context). */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class StoreFunction {
    public final int kind;
    public final EventStore store;
    public final EventContext context;

    public StoreFunction(int kind, EventStore store, EventContext context) {
        this.kind = kind;
        this.store = store;
        this.context = context;
    }

    /**
     * Ignores kind and store and always runs this event query, unlike the transport's store
     * functions, which each do their own work.
     */
    public Object apply(SQLiteDatabase db) {
        List<EventStore.Event> events = new ArrayList<>();
        Long contextId = EventStore.findContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.rawQuery("SELECT _id, name, timestamp_ms, payload FROM events WHERE context_id = ? ORDER BY _id",
                new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                events.add(new EventStore.Event(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getBlob(3)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
