package unnamed;

import java.util.UUID;

/** Runnable whose kind picks the work step. Kind 5 marks a work id cancelled on its controller. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((WorkController) target).cancelledIds.add((UUID) argument);
            return;
        }
        throw new IllegalStateException("Unknown IndexedRunnable kind " + kind);
    }
}
