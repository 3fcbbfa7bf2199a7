package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log line when it is written: kinds 17-19 (no value) the token refresh (rejected,
 * failed, request error), kind 4 an installation that failed (value: its spec or context), kind
 * 19 with a tracker the account or foreground change that is handed on to the listeners.
 */
public final class LogMessage implements Function0<Object> {
    public final int kind;
    public final Object value;
    public final Object owner;

    public LogMessage(int kind) {
        this(kind, null, null);
    }

    public LogMessage(Object value, int kind) {
        this(kind, value, null);
    }

    public LogMessage(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return "Installation failed: " + this.value;
            case 17:
                return "Refresh token rejected, signing out";
            case 18:
                return "Token refresh failed";
            case 19:
                return this.owner != null ? "Account or foreground changed: " + this.value : "Token refresh request failed";
            default:
                return "kind " + this.kind;
        }
    }
}
