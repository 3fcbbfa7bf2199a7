/* Stand-in for the analytics SDK's database tasks (Firebase is not served): kind 0 deletes every record (the kept batches) and ends the write. */
package unnamed;

public final class DatabaseTask implements Runnable {
    public final Database database;
    public final Session session;
    public final int kind;

    public DatabaseTask(Database database, Session session, int kind) {
        this.database = database;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && !session.readOnly) {
            ((MeasurementService) database.service).uploads.clear();
        }
        database.writing = false;
    }
}
