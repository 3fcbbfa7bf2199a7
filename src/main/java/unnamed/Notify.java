package unnamed;

/** A posted step chosen by kind: 6 sends a Notifier's pending changes to its listeners. */
public final class Notify implements Runnable {
    public final int kind;
    public final Object target;

    public Notify(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("Notify kind " + kind);
        }
        ((Notifier) target).sendNotifications();
    }
}
