package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Snapshot state bookkeeping, reduced to the global snapshot: states read and write their newest
 * record in place. Reads are reported to the thread's read observer (the composer that is
 * composing records which restart scope read what); writes are reported to every registered
 * write observer (composers invalidate the scopes that read the state).
 */
public final class Snapshots {
    /** Guards record writes. */
    public static final Object lock = new Object();
    private static final ThreadLocal<Function1<Object, Unit>> readObserver = new ThreadLocal<>();
    private static final CopyOnWriteArrayList<Function1<Object, Unit>> writeObservers = new CopyOnWriteArrayList<>();

    private Snapshots() {
    }

    /** The snapshot of the calling thread: always the global one here. */
    public static Snapshot2 current() {
        return RootSnapshot.INSTANCE;
    }

    /** The record of state to read in the current snapshot; reports the read. */
    public static Record readable(Record record, Object state) {
        notifyRead(state);
        return record;
    }

    /** The record current in the current snapshot, without reporting a read. */
    public static Record currentRecord(Record record) {
        return record;
    }

    /** The record that a write of state in snapshot changes (the current one, written in place). */
    public static Record writableRecord(Record record, Object state, Snapshot2 snapshot, Record current) {
        return current;
    }

    /** Reports that state was read. */
    public static void notifyRead(Object state) {
        Function1<Object, Unit> observer = readObserver.get();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** Reports that state was written in snapshot. */
    public static void notifyWrite(Snapshot2 snapshot, Object state) {
        for (Function1<Object, Unit> observer : writeObservers) {
            observer.invoke(state);
        }
    }

    /** The calling thread's read observer, or null. */
    public static Function1<Object, Unit> readObserver() {
        return readObserver.get();
    }

    /** Sets the calling thread's read observer; gives back the previous one. */
    public static Function1<Object, Unit> setReadObserver(Function1<Object, Unit> observer) {
        Function1<Object, Unit> previous = readObserver.get();
        readObserver.set(observer);
        return previous;
    }

    public static void registerWriteObserver(Function1<Object, Unit> observer) {
        writeObservers.add(observer);
    }

    public static void unregisterWriteObserver(Function1<Object, Unit> observer) {
        writeObservers.remove(observer);
    }

    /**
     * The global write observers as one list (Compose's globalWriteObservers): replaced whole under
     * lock, so readers see a whole list; the observers added take effect at the next flush().
     */
    public static volatile List<Function1<Object, Unit>> items = Collections.emptyList();
    private static List<Function1<Object, Unit>> flushedItems = Collections.emptyList();

    /**
     * Advances the global snapshot (Compose's advanceGlobalSnapshot): the observers added to items
     * since the last flush hear every later write. Writes are applied in place here, so no
     * changes are left to hand on.
     */
    public static void flush() {
        synchronized (lock) {
            for (Function1<Object, Unit> observer : items) {
                if (!flushedItems.contains(observer)) {
                    writeObservers.add(observer);
                }
            }
            flushedItems = items;
        }
    }
}
