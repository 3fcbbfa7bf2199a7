package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log line of a foreground service whose time ran out for one foreground service type.
 */
public final class TimeoutLogMessage implements Function0<Object> {
    public final int serviceType;
    public final int kind;

    public TimeoutLogMessage(int serviceType, int kind) {
        this.serviceType = serviceType;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "Foreground service timed out for service type " + this.serviceType + ", stopping";
    }
}
