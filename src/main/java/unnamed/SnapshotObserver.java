package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An owner's snapshot observer (Compose's OwnerSnapshotObserver): observer tracks which states each scope read. */
public final class SnapshotObserver {
    public final StateObserver observer = new StateObserver();

    /**
     * Compose's SnapshotStateObserver: observeReads runs a block and records the states it read under
     * its scope; a later write of one of them calls that scope's onChanged with the scope.
     */
    public static final class StateObserver {
        private final Map<Object, Set<Object>> reads = new IdentityHashMap<>();
        private final Map<Object, InvalidationCallback> callbacks = new IdentityHashMap<>();

        private boolean registered;
        private final Function1<Object, Unit> writeObserver = state -> {
            stateWritten(state);
            return Unit.INSTANCE;
        };

        StateObserver() {
        }

        public void observeReads(Object scope, InvalidationCallback onChanged, LayerDrawBlock block) {
            synchronized (this) {
                // Writes are watched from the first observed block on.
                if (!registered) {
                    registered = true;
                    Snapshots.registerWriteObserver(writeObserver);
                }
            }
            Set<Object> states = Collections.newSetFromMap(new IdentityHashMap<>());
            Function1<Object, Unit> previous = Snapshots.setReadObserver(state -> {
                states.add(state);
                return Unit.INSTANCE;
            });
            try {
                block.invoke();
            } finally {
                Snapshots.setReadObserver(previous);
            }
            synchronized (this) {
                reads.put(scope, states);
                callbacks.put(scope, onChanged);
            }
        }

        /** The owner is gone: writes no longer reach this observer, and what it recorded is dropped. */
        public synchronized void stop() {
            Snapshots.unregisterWriteObserver(writeObserver);
            registered = false;
            reads.clear();
            callbacks.clear();
        }

        private void stateWritten(Object state) {
            Map<Object, InvalidationCallback> changed = new IdentityHashMap<>();
            synchronized (this) {
                for (Map.Entry<Object, Set<Object>> entry : reads.entrySet()) {
                    if (entry.getValue().contains(state)) {
                        changed.put(entry.getKey(), callbacks.get(entry.getKey()));
                    }
                }
            }
            changed.forEach((scope, onChanged) -> onChanged.onChanged(scope));
        }
    }
}
