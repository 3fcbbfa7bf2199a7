/* Stand-in for Firebase's heartbeat update task: records today's global heartbeat. */
package unnamed;

public final class HeartBeatUpdate implements Runnable {
    public final HeartBeatStorage storage;
    public final String date;

    public HeartBeatUpdate(HeartBeatStorage storage, String date) {
        this.storage = storage;
        this.date = date;
    }

    @Override
    public void run() {
        storage.record(HeartBeatStorage.GLOBAL_KEY, date);
    }
}
