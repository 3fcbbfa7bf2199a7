/*
 * Runs one of two reads against an EventStore's SQLite database for a given EventContext, chosen
 * by kind when execute is called. Kind 0 reports whether any event row references the context.
 * Every other kind hands the key to a StoreFunction, runs it through the store's inTransaction,
 * and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextLookupTask implements TransactionTask {
    public final int kind;
    public final EventStoreHolder owner;
    public final EventContext key;

    public ContextLookupTask(final EventStoreHolder owner, final EventContext key, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object execute() {
        final EventContext key = this.key;
        final EventStoreHolder owner = this.owner;
        switch (this.kind) {
            case 0: {
                final EventStore store = (EventStore) owner.store;
                final SQLiteDatabase database = store.getDatabase();
                // Both queries run inside one transaction. setTransactionSuccessful is reached
                // only if neither throws, and the finally block's endTransaction closes the
                // transaction either way.
                database.beginTransaction();
                Boolean found;
                try {
                    final Long contextId = EventStore.findContextId(database, key);
                    // With no stored id for the context, the event probe is skipped and the result
                    // is false.
                    if (contextId == null) {
                        found = Boolean.FALSE;
                    } else {
                        // LIMIT 1 keeps at most one row, so moveToNext is true exactly when some
                        // event carries this context id.
                        final Cursor cursor = store.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            found = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return found;
            }
            default: {
                final EventStore store = (EventStore) owner.store;
                return (Iterable) store.inTransaction(new StoreFunction(5, store, key));
            }
        }
    }
}
