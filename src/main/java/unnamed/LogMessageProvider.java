package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument function picked by kind: kind 4 gives a new state holding false (the pending
 * flag of the notifications prompt); kinds 5, 6, 25 and 26 build the log lines of the
 * notification permission prompt and of the update notification.
 */
public final class LogMessageProvider implements Function0<Object>, ValueSupplier {
    public final int kind;

    public LogMessageProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return Equality.mutableStateOf(Boolean.FALSE);
            case 5:
                return "Asking for the notification permission";
            case 6:
                return "Notification permission asked before, opening the notification settings";
            case 25:
                return "Notifications are not allowed, the update notification is not posted";
            case 26:
                return "Could not post the update notification";
            default:
                return "kind " + this.kind;
        }
    }
}
